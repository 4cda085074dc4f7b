// Stand-in for DBFlow 3's SQLCondition, which no registry serves: a condition that writes its SQL
// text with ? placeholders and hands its values on as bind arguments.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLCondition {
    void appendConditionToQuery(StringBuilder query, List<Object> args);
}

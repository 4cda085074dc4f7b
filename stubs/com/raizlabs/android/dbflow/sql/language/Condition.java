// Stand-in for DBFlow 3's Condition, which no registry serves: column = value, the value bound.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public final class Condition implements SQLCondition {
    private final String column;
    private final Object value;

    public Condition(String column, Object value) {
        this.column = column;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        // The value goes in as a bind argument here, while DBFlow's Condition writes it into the
        // SQL text.
        query.append(column).append(" = ?");
        args.add(value);
    }
}

// Stand-in for DBFlow 3's BaseProperty, which no registry serves: a column of a table.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Condition;

public abstract class BaseProperty implements IProperty {
    public final Class<?> table;
    public final String name;

    protected BaseProperty(Class<?> table, String name) {
        this.table = table;
        this.name = name;
    }

    @Override
    public String getCursorKey() {
        return name;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(name);
    }

    protected Condition equalTo(Object value) {
        return new Condition(getQuery(), value);
    }
}

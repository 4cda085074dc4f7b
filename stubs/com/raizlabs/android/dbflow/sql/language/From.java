// Stand-in for DBFlow 3's From, which no registry serves: the table a statement works on.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

public final class From<T> extends BaseQueriable<T> {
    private final String statement;

    From(String statement, Class<T> table) {
        super(table);
        this.statement = statement;
    }

    public Where<T> where(SQLCondition... conditions) {
        Where<T> where = new Where<>(this);
        for (SQLCondition condition : conditions) {
            where.and(condition);
        }
        return where;
    }

    @Override
    protected void appendQuery(StringBuilder query, List<Object> args) {
        query.append(statement).append(" FROM ").append(FlowManager.getModelAdapter(table).getTableName());
    }
}

// Stand-in for DBFlow 3's Where, which no registry serves: a statement's conditions and order.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.List;

public final class Where<T> extends BaseQueriable<T> {
    private final From<T> from;
    private final ConditionGroup conditions = ConditionGroup.clause();
    private String orderBy;

    Where(From<T> from) {
        super(from.table);
        this.from = from;
    }

    public Where<T> and(SQLCondition condition) {
        conditions.and(condition);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        // Each call replaces the earlier order here, while DBFlow's Where keeps every orderBy
        // call, in turn.
        orderBy = property.getQuery() + (ascending ? " ASC" : " DESC");
        return this;
    }

    @Override
    protected void appendQuery(StringBuilder query, List<Object> args) {
        from.appendQuery(query, args);
        if (!conditions.isEmpty()) {
            query.append(" WHERE ");
            conditions.appendConditionToQuery(query, args);
        }
        if (orderBy != null) {
            query.append(" ORDER BY ").append(orderBy);
        }
    }
}

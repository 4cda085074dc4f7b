// Stand-in for DBFlow 3's Method, which no registry serves: an SQL function in a projection.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public final class Method implements IProperty {
    private final String query;

    private Method(String query) {
        this.query = query;
    }

    public static Method count() {
        return new Method("COUNT(*)");
    }

    @Override
    public String getQuery() {
        return query;
    }

    @Override
    public String getCursorKey() {
        return query;
    }
}

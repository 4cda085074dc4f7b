// Stand-in for DBFlow 3's IProperty, which no registry serves: a column or expression in a query.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
    /** The property as it stands in SQL text. */
    String getQuery();

    /** The name a cursor and ContentValues know it by. */
    String getCursorKey();
}

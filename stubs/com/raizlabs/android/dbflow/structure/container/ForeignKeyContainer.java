// Stand-in for DBFlow 3's ForeignKeyContainer, which no registry serves: the key columns of a row
// of a table.
package com.raizlabs.android.dbflow.structure.container;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class ForeignKeyContainer<T> extends ModelContainer {
    public final Class<T> table;

    public ForeignKeyContainer(Class<T> table) {
        this.table = table;
    }

    public void put(IProperty property, Object value) {
        put(property.getCursorKey(), value);
    }
}

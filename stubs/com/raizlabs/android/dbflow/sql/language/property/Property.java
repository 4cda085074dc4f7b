// Stand-in for DBFlow 3's Property, which no registry serves: a typed column.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

public class Property<T> extends BaseProperty {
    public Property(Class<?> table, String name) {
        super(table, name);
    }

    public Condition eq(T value) {
        return equalTo(value);
    }
}

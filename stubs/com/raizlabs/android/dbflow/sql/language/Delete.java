// Stand-in for DBFlow 3's Delete, which no registry serves: DELETE FROM a table.
package com.raizlabs.android.dbflow.sql.language;

public final class Delete {
    public <T> From<T> from(Class<T> table) {
        return new From<>("DELETE", table);
    }
}

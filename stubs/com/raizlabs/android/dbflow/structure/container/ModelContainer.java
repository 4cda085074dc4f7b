// Stand-in for DBFlow 3's ModelContainer, which no registry serves: a row held as a map of column
// values.
package com.raizlabs.android.dbflow.structure.container;

import com.raizlabs.android.dbflow.structure.Model;

import java.util.HashMap;
import java.util.Map;

public class ModelContainer implements Model {
    protected final Map<String, Object> data = new HashMap<>();

    public Object getValue(String key) {
        return data.get(key);
    }

    public String getStringValue(String key) {
        Object value = data.get(key);
        return value == null ? null : String.valueOf(value);
    }

    /** The value as a long, 0 for none. */
    public long getLngValue(String key) {
        Object value = data.get(key);
        return value == null ? 0L : ((Number) value).longValue();
    }

    public void put(String key, Object value) {
        data.put(key, value);
    }

    /** Puts the column's empty value, null. */
    public void putDefault(String key) {
        data.put(key, null);
    }
}

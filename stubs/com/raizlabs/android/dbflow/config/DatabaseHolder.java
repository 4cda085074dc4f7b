// Stand-in for DBFlow 3's DatabaseHolder, which no registry serves: what the generated holder
// registers, its type converters and its databases.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class DatabaseHolder {
    protected final Map<Class<?>, TypeConverter> typeConverters = new HashMap<>();
    final Map<Class<?>, DatabaseDefinition> databaseForTable = new HashMap<>();
    final List<DatabaseDefinition> databases = new ArrayList<>();

    public TypeConverter getTypeConverterForClass(Class<?> type) {
        return typeConverters.get(type);
    }

    public void putDatabaseForTable(Class<?> table, DatabaseDefinition database) {
        databaseForTable.put(table, database);
        if (!databases.contains(database)) {
            databases.add(database);
        }
    }
}

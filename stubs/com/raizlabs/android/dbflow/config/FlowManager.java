// Stand-in for DBFlow 3's FlowManager, which no registry serves: loads the generated database
// holder by name, opens its databases, and finds the database and adapters of a table.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class FlowManager {
    private static DatabaseHolder holder;

    private FlowManager() {
    }

    public static synchronized void init(FlowConfig config) {
        if (holder != null) {
            for (DatabaseDefinition database : holder.databases) {
                database.close();
            }
        }
        try {
            holder = (DatabaseHolder) Class.forName("com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The generated database holder could not be loaded", e);
        }
        for (DatabaseDefinition database : holder.databases) {
            database.open(config.context);
        }
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        if (holder == null) {
            throw new IllegalStateException("FlowManager.init has not been called");
        }
        DatabaseDefinition database = holder.databaseForTable.get(table);
        if (database == null) {
            // DBFlow throws its InvalidDBConfiguration for a table no database holds; this stub
            // throws IllegalArgumentException instead.
            throw new IllegalArgumentException("No database holds the table " + table.getName());
        }
        return database;
    }

    public static ModelAdapter getModelAdapter(Class<?> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }
}

// Stand-in for DBFlow 3's DatabaseDefinition, which no registry serves: one SQLite database, its
// adapters, and its opening (a prepackaged assets/<name>.db is copied in on first open).
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class DatabaseDefinition {
    protected final Map<Class<?>, ModelAdapter> modelAdapters = new LinkedHashMap<>();
    protected final Map<Class<?>, ModelContainerAdapter> modelContainerAdapters = new LinkedHashMap<>();
    private DatabaseWrapper database;

    public abstract String getDatabaseName();

    public ModelAdapter getModelAdapterForTable(Class<?> table) {
        return modelAdapters.get(table);
    }

    public ModelContainerAdapter getModelContainerAdapterForTable(Class<?> table) {
        return modelContainerAdapters.get(table);
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (database == null) {
            // Throws until open runs; DBFlow instead opens its helper on first use.
            throw new IllegalStateException(getDatabaseName() + " is not open");
        }
        return database;
    }

    synchronized void open(Context context) {
        String fileName = getDatabaseName() + ".db";
        File file = context.getDatabasePath(fileName);
        if (!file.exists()) {
            copyPrepackaged(context, fileName, file);
        }
        // No version is stored or checked here, so DBFlow's upgrade migrations never run.
        SQLiteDatabase sqlite = SQLiteDatabase.openOrCreateDatabase(file, null);
        for (ModelAdapter adapter : modelAdapters.values()) {
            sqlite.execSQL(adapter.getCreationQuery());
        }
        database = new DatabaseWrapper(sqlite);
    }

    synchronized void close() {
        if (database != null) {
            database.database.close();
            database = null;
        }
    }

    private static void copyPrepackaged(Context context, String fileName, File file) {
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(fileName);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (FileNotFoundException e) {
            // No prepackaged database: the tables are created empty.
        } catch (IOException e) {
            file.delete();
            throw new IllegalStateException("Could not copy the prepackaged " + fileName, e);
        }
    }
}

// Stand-in for DBFlow 3's BaseModelQueriable, which no registry serves: runs a statement on the
// table's database, its values as bind arguments.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Values that conditions hand on reach SQLite here as bind arguments, where DBFlow 3 writes them,
 * escaped, into the SQL text itself.
 */
public abstract class BaseQueriable<T> {
    protected final Class<T> table;

    protected BaseQueriable(Class<T> table) {
        this.table = table;
    }

    protected abstract void appendQuery(StringBuilder query, List<Object> args);

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase();
    }

    @SuppressWarnings("unchecked")
    public List<T> queryList() {
        StringBuilder query = new StringBuilder();
        List<Object> args = new ArrayList<>();
        appendQuery(query, args);
        ModelAdapter adapter = FlowManager.getModelAdapter(table);
        List<T> models = new ArrayList<>();
        try (Cursor cursor = database().rawQuery(query.toString(), args)) {
            while (cursor.moveToNext()) {
                Model model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add((T) model);
            }
        }
        return models;
    }

    public long count() {
        return count(database());
    }

    public long count(DatabaseWrapper database) {
        StringBuilder query = new StringBuilder();
        List<Object> args = new ArrayList<>();
        appendQuery(query, args);
        return database.longForQuery(query.toString(), args);
    }

    /** Runs a statement that returns no rows, such as a DELETE. */
    public void query() {
        StringBuilder query = new StringBuilder();
        List<Object> args = new ArrayList<>();
        appendQuery(query, args);
        database().execute(query.toString(), args);
    }
}

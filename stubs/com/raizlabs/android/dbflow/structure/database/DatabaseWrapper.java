// Stand-in for DBFlow 3's DatabaseWrapper, which no registry serves: an open SQLite database; every
// value reaches SQLite as a bind argument.
package com.raizlabs.android.dbflow.structure.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * DBFlow 3's DatabaseWrapper is an interface whose execSQL takes only SQL text, while this stub is
 * a class over one SQLiteDatabase whose execute also takes bind arguments.
 */
public final class DatabaseWrapper {
    public final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    private static String[] strings(List<Object> args) {
        String[] strings = new String[args.size()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = args.get(i) == null ? null : String.valueOf(args.get(i));
        }
        return strings;
    }

    public Cursor rawQuery(String query, List<Object> args) {
        return database.rawQuery(query, strings(args));
    }

    public long longForQuery(String query, List<Object> args) {
        return DatabaseUtils.longForQuery(database, query, strings(args));
    }

    public void execute(String statement, List<Object> args) {
        database.execSQL(statement, args.toArray());
    }

    public int update(String table, ContentValues values, String where, List<Object> args) {
        return database.update(table, values, where, strings(args));
    }

    public DatabaseStatement compileStatement(String statement) {
        return new DatabaseStatement(database.compileStatement(statement));
    }
}

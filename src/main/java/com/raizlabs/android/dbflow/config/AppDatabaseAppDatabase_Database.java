/*
 * Registers the Word, BookMark and DbVersion tables with a DBFlow holder under one database
 * definition. It also supplies the adapters that map each table's rows to its model class.
 */
package com.raizlabs.android.dbflow.config;

import app.db.AppTableAdapter;
import app.db.BookMark;
import app.db.BookMarkDbVersionAdapter;
import app.db.DbVersion;
import app.db.Word;
import app.db.WordAdapter;

/**
 * What DBFlow generates for AppDatabase: its tables and their adapters.
 */
public final class AppDatabaseAppDatabase_Database extends DatabaseDefinition {
    public AppDatabaseAppDatabase_Database(DatabaseHolder holder) {
        // Each table class is first mapped to this definition, so a lookup by model class finds
        // this database.
        holder.putDatabaseForTable(Word.class, this);
        holder.putDatabaseForTable(BookMark.class, this);
        holder.putDatabaseForTable(DbVersion.class, this);
        modelAdapters.put(Word.class, new WordAdapter(this));
        // BookMark and DbVersion share adapter classes, told apart by the last argument (0 or 1),
        // which pairs the same way in both maps.
        modelAdapters.put(BookMark.class, new AppTableAdapter(holder, this, 0));
        modelAdapters.put(DbVersion.class, new AppTableAdapter(holder, this, 1));
        modelContainerAdapters.put(BookMark.class, new BookMarkDbVersionAdapter(holder, this, 0));
        modelContainerAdapters.put(DbVersion.class, new BookMarkDbVersionAdapter(holder, this, 1));
    }

    @Override
    public String getDatabaseName() {
        return "AppDatabase";
    }
}

/*
 * Fills the DBFlow holder: first a converter for Date fields, then the app's single database
 * definition.
 */
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.DateConverter;

import java.util.Date;

/**
 * What DBFlow generates from the app's schema: its type converters and its one database.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
    public GeneratedDatabaseHolder() {
        typeConverters.put(Date.class, new DateConverter());
        // The definition registers itself into this holder from its constructor, so the instance
        // need not be kept.
        new AppDatabaseAppDatabase_Database(this);
    }
}

// Stand-in for DBFlow 3's RetrievalAdapter, which no registry serves: what a model adapter and a
// container adapter both do for their table.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Unlike DBFlow 3, which keeps the binding methods and getTableName on its InternalAdapter
 * interface and gives RetrievalAdapter type parameters, this stub puts them all here, untyped.
 */
public abstract class RetrievalAdapter {
    protected final DatabaseDefinition databaseDefinition;

    protected RetrievalAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract Class getModelClass();

    public abstract String getTableName();

    public abstract void bindToInsertValues(ContentValues values, Model model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, Model model, int start);

    public abstract void bindToContentValues(ContentValues values, Model model);

    public abstract void bindToStatement(DatabaseStatement statement, Model model);

    public abstract boolean exists(Model model, DatabaseWrapper database);

    public abstract ConditionGroup getPrimaryConditionClause(Model model);

    public abstract void loadFromCursor(Cursor cursor, Model model);
}

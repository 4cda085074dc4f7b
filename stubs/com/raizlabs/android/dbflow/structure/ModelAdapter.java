// Stand-in for DBFlow 3's ModelAdapter, which no registry serves: a table's schema and binding,
// and the insert, update and delete of its models.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public abstract class ModelAdapter extends RetrievalAdapter {
    protected ModelAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public abstract BaseProperty getProperty(String columnName);

    public abstract void updateAutoIncrement(Model model, Number id);

    public abstract Number getAutoIncrementingId(Model model);

    public abstract String getAutoIncrementingColumnName();

    public abstract IProperty[] getAllColumnProperties();

    public abstract String getCreationQuery();

    public abstract Model newInstance();

    public abstract String getCompiledStatementQuery();

    public abstract String getInsertStatementQuery();

    public void save(Model model) {
        DatabaseWrapper database = databaseDefinition.getWritableDatabase();
        // DBFlow inserts the row when this update changes none; this stub ignores the update's row
        // count.
        if (exists(model, database)) {
            ContentValues values = new ContentValues();
            bindToContentValues(values, model);
            StringBuilder where = new StringBuilder();
            List<Object> args = new ArrayList<>();
            getPrimaryConditionClause(model).appendConditionToQuery(where, args);
            database.update(getTableName(), values, where.toString(), args);
        } else {
            DatabaseStatement statement = database.compileStatement(getInsertStatementQuery());
            try {
                bindToInsertStatement(statement, model, 0);
                updateAutoIncrement(model, statement.executeInsert());
            } finally {
                statement.close();
            }
        }
    }

    public void delete(Model model) {
        new Delete().from(getModelClass()).where(getPrimaryConditionClause(model)).query();
    }
}

/*
 * A DBFlow model adapter that serves two tables from one class: type 0 means BookMark and any
 * other value means DBVersion. Each override switches on type and casts the model to the matching
 * class, so a model of the other kind throws ClassCastException. Writes go through paired helpers,
 * bind*Fields for positional statements and put*Values for ContentValues, which treat nulls the
 * same way. Reads go through loadFromCursor. Date fields are stored as longs through the
 * DateConverter fetched from the holder at construction.
 */
package app.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.AppDatabaseAppDatabase_Database;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;

public final class AppTableAdapter extends ModelAdapter {
   /**
    * Looked up by Date.class and cast; it turns createTime and lastUpdate into the INTEGER values
    * written and back into Dates on read.
    */
   public final DateConverter dateConverter;
    /**
     * Fixed at construction; 0 picks BookMark, and every other value, negatives included, picks
     * DBVersion.
     */
    public final int type;

    public AppTableAdapter(DatabaseHolder holder, AppDatabaseAppDatabase_Database databaseDefinition, int id) {
        super(databaseDefinition);
        this.type = id;
        this.dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class getModelClass() {
        switch (type){
            case 0:
                return BookMark.class;
            default:
                return DbVersion.class;
        }
    }

    @Override
    public final String getTableName() {
        switch (this.type){
            case 0:
                // Returned backtick-quoted, in the same form used inside the SQL strings below.
                return "`BookMark`";
            default:
                return "`DBVersion`";
        }
    }

    @Override
    public final BaseProperty getProperty(String propertyName) {
        switch (type){
            case 0:
                return BookMarkProperties.getPropertyByName(propertyName);
            default:
            {
                // Quoting first lets a caller pass either id or `id`; both reach the backticked
                // cases below.
                String quotedName = QueryBuilder.quoteIfNeeded(propertyName);
                switch (quotedName) {
                    case "`id`":
                        return DbVersionProperties.idProperty;
                    case "`last_update`":
                        return DbVersionProperties.lastUpdateProperty;
                    case "`version`":
                        return DbVersionProperties.versionProperty;
                }

                // Reached for any DBVersion name other than id, last_update or version, once
                // quoted.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }



    @Override
    public final void updateAutoIncrement(Model model, Number id) {
        switch (type){
            case 0:
                ((BookMark) model).id = id.longValue();
                break;
            default:
                ((DbVersion) model).id = id.longValue();
                break;
        }

    }

    @Override
    public final Number getAutoIncrementingId(Model model) {
        switch (type) {
            case 0:
                return ((BookMark) model).id;
            default:
                return ((DbVersion) model).id;
        }
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Both tables call their key column id, so one answer serves either type.
        return "id";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        switch (type){
            case 0:
                // Columns are listed in the same alphabetical order as in the creation query; id
                // sits fourth for BookMark and first for DBVersion.
                return new IProperty[]{BookMarkProperties.characterProperty, BookMarkProperties.codeProperty, BookMarkProperties.createTimeProperty, BookMarkProperties.idProperty, BookMarkProperties.methodProperty};
            default:
                return new IProperty[]{DbVersionProperties.idProperty, DbVersionProperties.lastUpdateProperty, DbVersionProperties.versionProperty};
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Model model) {
        switch (type){
            case 0:
                this.putBookMarkValues(values, (BookMark) model);
                break;
            default:
                this.putDbVersionValues(values, (DbVersion) model);
                break;
        }

    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Model model, int start) {
        switch (type){
            case 0:
                this.bindBookMarkFields(statement, (BookMark) model, start);
                break;
            default:
                this.bindDbVersionFields(statement, (DbVersion) model, start);
                break;
        }


    }

    @Override
    public final void bindToContentValues(ContentValues values, Model model) {
        switch (type){
            case 0:
                // A model that was never saved carries id 0, and that 0 is written as-is here.
                values.put(BookMarkProperties.idProperty.getCursorKey(), (((BookMark) model).id));
                this.putBookMarkValues(values, (BookMark) model);
                break;
            default:
                values.put(DbVersionProperties.idProperty.getCursorKey(), (((DbVersion) model).id));
                this.putDbVersionValues(values, (DbVersion) model);
                break;
        }


    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Model model) {
        switch (type){
            case 0:
                statement.bindLong(1, ((BookMark) model).id);
                this.bindBookMarkFields(statement, (BookMark) model, 1);
                break;
            default:
                statement.bindLong(1, ((DbVersion) model).id);
                this.bindDbVersionFields(statement, (DbVersion) model, 1);
                break;
        }


    }

    @Override
    public final boolean exists(Model model, DatabaseWrapper databaseWrapper) {
        boolean found = false;
        switch (type){
            case 0:
            {
                BookMark bookMark = (BookMark) model;
                if (bookMark.id > 0L) {
                    From from = new Select(new IProperty[]{Method.count()}).from(BookMark.class);
                    ConditionGroup group = ConditionGroup.clause();
                    group.and(BookMarkProperties.idProperty.eq(bookMark.id));
                    found = from.where(group).count(databaseWrapper) > 0L;
                }
                break;
            }
            default:
            {
                DbVersion dbVersion = (DbVersion) model;
                if (dbVersion.id > 0L) {
                    From from = new Select(new IProperty[]{Method.count()}).from(DbVersion.class);
                    ConditionGroup group = ConditionGroup.clause();
                    group.and(DbVersionProperties.idProperty.eq(dbVersion.id));
                    found = from.where(group).count(databaseWrapper) > 0L;
                }
                break;
            }
        }

        return found;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(Model model) {
        // Matches on id alone, the only primary key in either table.
        ConditionGroup clause = ConditionGroup.clause();
        switch (type){
            case 0:
                clause.and(BookMarkProperties.idProperty.eq(((BookMark) model).id));
                break;
            default:
                clause.and(DbVersionProperties.idProperty.eq(((DbVersion) model).id));
                break;
        }

        return clause;
    }

    @Override
    public final String getCreationQuery() {
        switch (type){
            case 0:
                // AUTOINCREMENT on id stops SQLite from reusing the ids of deleted rows; every
                // other BookMark column is nullable.
                return "CREATE TABLE IF NOT EXISTS `BookMark`(`character` TEXT,`code` TEXT,`create_time` INTEGER,`id` INTEGER PRIMARY KEY AUTOINCREMENT,`method` TEXT);";
            default:
                // Same shape for DBVersion: an auto-increment id plus a nullable INTEGER date
                // column and a TEXT column.
                return "CREATE TABLE IF NOT EXISTS `DBVersion`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`last_update` INTEGER,`version` TEXT);";

        }
    }

    @Override
    public final void loadFromCursor(Cursor cursor, Model model) {
        switch (type){
            case 0:
                int indexCharacter = cursor.getColumnIndex("character");
                if (indexCharacter != -1 && !cursor.isNull(indexCharacter)) {
                    ((BookMark) model).character = cursor.getString(indexCharacter);
                } else {
                    ((BookMark) model).character = null;
                }

                int indexCode = cursor.getColumnIndex("code");
                if (indexCode != -1 && !cursor.isNull(indexCode)) {
                    ((BookMark) model).code = cursor.getString(indexCode);
                } else {
                    ((BookMark) model).code = null;
                }

                int indexCreateTime = cursor.getColumnIndex("create_time");
                if (indexCreateTime != -1 && !cursor.isNull(indexCreateTime)) {
                    // The raw long goes back through the same converter whose getDBValue produced
                    // it on write.
                    Long createTimeValue = cursor.getLong(indexCreateTime);
                    ((BookMark) model).createTime = this.dateConverter.getModelValue(createTimeValue);
                } else {
                    ((BookMark) model).createTime = null;
                }

                int indexId = cursor.getColumnIndex("id");
                // A missing or NULL id becomes 0, which exists() then treats as not yet saved.
                if (indexId != -1 && !cursor.isNull(indexId)) {
                    ((BookMark) model).id = cursor.getLong(indexId);
                } else {
                    ((BookMark) model).id = 0L;
                }

                int indexMethod = cursor.getColumnIndex("method");
                if (indexMethod != -1 && !cursor.isNull(indexMethod)) {
                    ((BookMark) model).method = cursor.getString(indexMethod);
                } else {
                    ((BookMark) model).method = null;
                }
                break;
            default:
                int indexVersionId = cursor.getColumnIndex("id");
                if (indexVersionId != -1 && !cursor.isNull(indexVersionId)) {
                    ((DbVersion) model).id = cursor.getLong(indexVersionId);
                } else {
                    ((DbVersion) model).id = 0L;
                }

                int indexLastUpdate = cursor.getColumnIndex("last_update");
                if (indexLastUpdate != -1 && !cursor.isNull(indexLastUpdate)) {
                    Long lastUpdateValue = cursor.getLong(indexLastUpdate);
                    ((DbVersion) model).lastUpdate = this.dateConverter.getModelValue(lastUpdateValue);
                } else {
                    ((DbVersion) model).lastUpdate = null;
                }

                int indexVersion = cursor.getColumnIndex("version");
                if (indexVersion != -1 && !cursor.isNull(indexVersion)) {
                    ((DbVersion) model).version = cursor.getString(indexVersion);
                } else {
                    ((DbVersion) model).version = null;
                }
                break;
        }


    }


    /**
     * Binds last_update at start+1 and version at start+2; id is left to the caller. Start 0 suits
     * the insert query and start 1 the compiled one that leads with id.
     */
    public void bindDbVersionFields(DatabaseStatement statement, DbVersion model, int start) {
        // A null Date skips the converter and binds SQL NULL, so every placeholder is still
        // filled.
        Long dbValue = model.lastUpdate != null ? this.dateConverter.getDBValue(model.lastUpdate) : null;
        if (dbValue != null) {
            statement.bindLong(start + 1, dbValue);
        } else {
            statement.bindNull(start + 1);
        }
        if (model.version != null) {
            statement.bindString(start + 2, model.version);
        } else {
            statement.bindNull(start + 2);
        }
    }

    /**
     * Uses the same values and null rules as bindDbVersionFields but keys them by column name, so
     * order does not matter. A null field is written as an explicit null, which clears the column
     * on update.
     */
    public void putDbVersionValues(ContentValues contentValues, DbVersion model) {
        Long dbValue = model.lastUpdate != null ? this.dateConverter.getDBValue(model.lastUpdate) : null;
        if (dbValue != null) {
            contentValues.put(DbVersionProperties.lastUpdateProperty.getCursorKey(), dbValue);
        } else {
            contentValues.putNull(DbVersionProperties.lastUpdateProperty.getCursorKey());
        }
        if (model.version != null) {
            contentValues.put(DbVersionProperties.versionProperty.getCursorKey(), model.version);
        } else {
            contentValues.putNull(DbVersionProperties.versionProperty.getCursorKey());
        }
    }

    @Override
    public final Model newInstance() {
        switch (type){
            case 0:
                return new BookMark();
            default:
                return new DbVersion();
        }
    }

    @Override
    public final String getCompiledStatementQuery() {
        switch (type){
            case 0:
                // Includes id, so the caller supplies the key. Column order here is id,
                // character, code, create_time, method, as bindToStatement binds them.
                return "INSERT INTO `BookMark`(`id`,`character`,`code`,`create_time`,`method`) VALUES (?,?,?,?,?)";
            default:
                // Parameter order is id, last_update, version, matching bindToStatement: id at 1,
                // then bindDbVersionFields with start 1.
                return "INSERT INTO `DBVersion`(`id`,`last_update`,`version`) VALUES (?,?,?)";
        }
    }



    @Override
    public final String getInsertStatementQuery() {
        switch (type){
            case 0:
                // No id column, so SQLite assigns the key; the four placeholders are filled by
                // bindBookMarkFields from the start that bindToInsertStatement passes.
                return "INSERT INTO `BookMark`(`character`,`code`,`create_time`,`method`) VALUES (?,?,?,?)";
            default:
                return "INSERT INTO `DBVersion`(`last_update`,`version`) VALUES (?,?)";
        }
    }


    /**
     * Binds character, code, create_time and method at start+1 through start+4; with start 1,
     * character goes to 2 and method to 5. Null fields bind SQL NULL instead of being skipped.
     */
    public void bindBookMarkFields(DatabaseStatement statement, BookMark model, int start) {
        if (model.character != null) {
            statement.bindString(start + 1, model.character);
        } else {
            statement.bindNull(start + 1);
        }

        if (model.code != null) {
            statement.bindString(start + 2, model.code);
        } else {
            statement.bindNull(start + 2);
        }

        // The converter runs only for a non-null Date; otherwise dbValue stays null and NULL is
        // bound below.
        Long dbValue = model.createTime != null ? this.dateConverter.getDBValue(model.createTime) : null;
        if (dbValue != null) {
            statement.bindLong(start + 3, dbValue);
        } else {
            statement.bindNull(start + 3);
        }

        if (model.method != null) {
            statement.bindString(start + 4, model.method);
        } else {
            statement.bindNull(start + 4);
        }

    }

    /**
     * Writes the four non-key BookMark columns. A null field becomes an explicit null entry, so an
     * update through these values clears that column instead of keeping its old value.
     */
    public void putBookMarkValues(ContentValues contentValues, BookMark model) {
        if (model.character != null) {
            contentValues.put(BookMarkProperties.characterProperty.getCursorKey(), model.character);
        } else {
            contentValues.putNull(BookMarkProperties.characterProperty.getCursorKey());
        }

        if (model.code != null) {
            contentValues.put(BookMarkProperties.codeProperty.getCursorKey(), model.code);
        } else {
            contentValues.putNull(BookMarkProperties.codeProperty.getCursorKey());
        }

        Long dbValue = model.createTime != null ? this.dateConverter.getDBValue(model.createTime) : null;
        if (dbValue != null) {
            contentValues.put(BookMarkProperties.createTimeProperty.getCursorKey(), dbValue);
        } else {
            contentValues.putNull(BookMarkProperties.createTimeProperty.getCursorKey());
        }

        if (model.method != null) {
            contentValues.put(BookMarkProperties.methodProperty.getCursorKey(), model.method);
        } else {
            contentValues.putNull(BookMarkProperties.methodProperty.getCursorKey());
        }

    }

}

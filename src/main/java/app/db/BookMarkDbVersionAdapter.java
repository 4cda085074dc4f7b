/*
 * Maps DBFlow model containers and models to and from two tables, BookMark and DBVersion, with
 * kind 0 selecting BookMark and kind 1 selecting DBVersion in every method. The constructor
 * records each column's Java type and fetches one DateConverter, which every date read and write
 * goes through, so dates are stored as Long. bindFields and putFields write every non-id column,
 * and the bindTo methods wrap them, adding id first where the statement or values need it.
 * loadFromCursor fills a container from a row, toModel turns that container into a BookMark or
 * DbVersion, and exists and getPrimaryConditionClause both match on id alone.
 */
package app.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.AppDatabaseAppDatabase_Database;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;

/**
 * BookMark 表与 DBVersion 表的容器适配器，kind 决定所操作的表
 */

public final class BookMarkDbVersionAdapter
extends ModelContainerAdapter {
  /**
   * Table selector fixed at construction; 0 means BookMark and 1 means DBVersion in each method
   * below.
   */
  public final int kind;
  /**
   * Shared by all binding and loading paths: it turns a Date into the Long written to the row, and
   * turns that Long back into a Date when reading.
   */
  public final DateConverter dateConverter;
  
  public BookMarkDbVersionAdapter(DatabaseHolder holder, AppDatabaseAppDatabase_Database database, int kind) {
      super(database);
      this.kind = kind;
      // This switch tests for 1 where the other methods test for 0, so kinds 0 and 1 still land on
      // matching branches: 1 registers the DBVersion columns here and 0 falls to the BookMark
      // default.
      switch (kind) {
          case 1:
              // columnMap is inherited from ModelContainerAdapter and records each column's Java
              // type; date columns are declared as Date even though their stored form is Long.
              columnMap.put("id", long.class);
              columnMap.put("last_update", Date.class);
              columnMap.put("version", String.class);
              dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
              break;
          default:
              columnMap.put("character", String.class);
              columnMap.put("code", String.class);
              columnMap.put("create_time", Date.class);
              columnMap.put("id", long.class);
              columnMap.put("method", String.class);
              dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
              break;
      }
  }

  /**
   * Binds every column except id, in alphabetical column order, at positions offset + 1 upward.
   * The caller picks offset: bindToStatement binds id at position 1 and passes offset 1, so for a
   * BookMark character lands at 2, code at 3, create_time at 4 and method at 5, and for a
   * DbVersion last_update lands at 2 and version at 3.
   */
  public final void bindFields(DatabaseStatement statement, ModelContainer container, int offset) {
      String value;
      Date date;
      Long dbValue;
      switch (kind) {
          case 0:
              value = container.getStringValue("character");
              // A null string is bound as SQL NULL rather than passed to bindString.
              if (value != null) {
                  statement.bindString(offset + 1, value);
              } else {
                  statement.bindNull(offset + 1);
              }
              value = container.getStringValue("code");
              if (value != null) {
                  statement.bindString(offset + 2, value);
              } else {
                  statement.bindNull(offset + 2);
              }
              date = (Date) container.getValue("create_time");
              // The converter turns the Date into a Long; when that result is null the slot gets
              // SQL NULL instead.
              dbValue = dateConverter.getDBValue(date);
              if (dbValue != null) {
                  statement.bindLong(offset + 3, dbValue);
              } else {
                  statement.bindNull(offset + 3);
              }
              value = container.getStringValue("method");
              if (value != null) {
                  statement.bindString(offset + 4, value);
              } else {
                  statement.bindNull(offset + 4);
              }
              break;
          default:
              // DBVersion has only two non-id columns, so just positions offset + 1 and offset + 2
              // are filled.
              date = (Date) container.getValue("last_update");
              dbValue = dateConverter.getDBValue(date);
              if (dbValue != null) {
                  statement.bindLong(offset + 1, dbValue);
              } else {
                  statement.bindNull(offset + 1);
              }
              value = container.getStringValue("version");
              if (value != null) {
                  statement.bindString(offset + 2, value);
              } else {
                  statement.bindNull(offset + 2);
              }
              break;
      }
  }
  
  /**
   * Writes the same non-id columns as bindFields into ContentValues, keyed by each property's
   * cursor key instead of by position. Null values go in through putNull, so the key is still
   * present with a NULL value.
   */
  public final void putFields(ContentValues values, ModelContainer container) {
      String value;
      Date date;
      Long dbValue;
      switch (kind) {
          case 0:
              value = container.getStringValue("character");
              if (value != null) {
                  values.put(BookMarkProperties.characterProperty.getCursorKey(), value);
              } else {
                  values.putNull(BookMarkProperties.characterProperty.getCursorKey());
              }
              value = container.getStringValue("code");
              if (value != null) {
                  values.put(BookMarkProperties.codeProperty.getCursorKey(), value);
              } else {
                  values.putNull(BookMarkProperties.codeProperty.getCursorKey());
              }
              date = (Date) container.getValue("create_time");
              dbValue = dateConverter.getDBValue(date);
              if (dbValue != null) {
                  values.put(BookMarkProperties.createTimeProperty.getCursorKey(), dbValue);
              } else {
                  values.putNull(BookMarkProperties.createTimeProperty.getCursorKey());
              }
              value = container.getStringValue("method");
              if (value != null) {
                  values.put(BookMarkProperties.methodProperty.getCursorKey(), value);
              } else {
                  values.putNull(BookMarkProperties.methodProperty.getCursorKey());
              }
              break;
          default:
              date = (Date) container.getValue("last_update");
              dbValue = dateConverter.getDBValue(date);
              if (dbValue != null) {
                  // Keys here come from DbVersionProperties, while the BookMark branch uses
                  // BookMarkProperties.
                  values.put(DbVersionProperties.lastUpdateProperty.getCursorKey(), dbValue);
              } else {
                  values.putNull(DbVersionProperties.lastUpdateProperty.getCursorKey());
              }
              value = container.getStringValue("version");
              if (value != null) {
                  values.put(DbVersionProperties.versionProperty.getCursorKey(), value);
              } else {
                  values.putNull(DbVersionProperties.versionProperty.getCursorKey());
              }
              break;
      }
  }
  
  /**
   * Puts id first and then the other columns through putFields, giving a full row of values;
   * bindToInsertValues gives the same set without id.
   */
  @Override
  public final void bindToContentValues(ContentValues values, Model model) {
      ModelContainer container;
      switch (kind) {
          case 0:
              container = (ModelContainer) model;
              values.put(BookMarkProperties.idProperty.getCursorKey(), Long.valueOf(container.getLngValue("id")));
              putFields(values, container);
              break;
          default:
              container = (ModelContainer) model;
              values.put(DbVersionProperties.idProperty.getCursorKey(), Long.valueOf(container.getLngValue("id")));
              putFields(values, container);
              break;
      }
  }
  
  /**
   * Leaves id out and binds the remaining columns from offset + 1. With offset 0, a BookMark
   * insert fills positions 1 to 4 and a DbVersion insert fills positions 1 and 2.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Model model, int offset) {
      // Both branches make the same call, because bindFields switches on kind itself.
      switch (kind) {
          case 0:
              bindFields(statement, (ModelContainer) model, offset);
              break;
          default:
              bindFields(statement, (ModelContainer) model, offset);
              break;
      }
  }
  
  /**
   * Same values as bindToContentValues, minus the id key.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, Model model) {
      switch (kind) {
          case 0:
              putFields(values, (ModelContainer) model);
              break;
          default:
              putFields(values, (ModelContainer) model);
              break;
      }
  }
  
  /**
   * Binds id at position 1, then the other columns from position 2 onward through bindFields with
   * offset 1.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, Model model) {
      ModelContainer container;
      switch (kind) {
          case 0:
              container = (ModelContainer) model;
              statement.bindLong(1, container.getLngValue("id"));
              bindFields(statement, container, 1);
              break;
          default:
              container = (ModelContainer) model;
              statement.bindLong(1, container.getLngValue("id"));
              bindFields(statement, container, 1);
              break;
      }
  }
  
  /**
   * An id of zero or below returns false without a query. Otherwise a COUNT(*) filtered on id runs
   * on the given wrapper, and any count above zero means the row exists.
   */
  @Override
  public final boolean exists(Model model, DatabaseWrapper wrapper) {
      ModelContainer container;
      switch (kind) {
          case 0:
              container = (ModelContainer) model;
              if (container.getLngValue("id") > 0) {
                  long count = new Select(new IProperty[]{Method.count()}).from(BookMark.class).where(ConditionGroup.clause().and(BookMarkProperties.idProperty.eq(container.getLngValue("id")))).count(wrapper);
                  if (count > 0) {
                      return true;
                  }
              }
              return false;
          default:
              container = (ModelContainer) model;
              if (container.getLngValue("id") > 0) {
                  long count = new Select(new IProperty[]{Method.count()}).from(DbVersion.class).where(ConditionGroup.clause().and(DbVersionProperties.idProperty.eq(container.getLngValue("id")))).count(wrapper);
                  if (count > 0) {
                      return true;
                  }
              }
              return false;
      }
  }
  
  /**
   * Kind 0 gives BookMark; any other kind gives DbVersion.
   */
  @Override
  public final Class getModelClass() {
      switch (kind) {
          case 0:
              return BookMark.class;
          default:
              return DbVersion.class;
      }
  }
  
  /**
   * Builds a condition group with a single clause, id equal to the container's id; no other column
   * takes part.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(Model model) {
      ModelContainer container;
      ConditionGroup clause;
      switch (kind) {
          case 0:
              container = (ModelContainer) model;
              clause = ConditionGroup.clause();
              clause.and(BookMarkProperties.idProperty.eq(container.getLngValue("id")));
              break;
          default:
              container = (ModelContainer) model;
              clause = ConditionGroup.clause();
              clause.and(DbVersionProperties.idProperty.eq(container.getLngValue("id")));
              break;
      }
      return clause;
  }
  
  /**
   * Names come back already wrapped in backticks as SQL identifiers.
   */
  @Override
  public final String getTableName() {
      switch (kind) {
          case 0:
              return "`BookMark`";
          default:
              return "`DBVersion`";
      }
  }
  
  /**
   * Fills the container from the cursor's current row by column name, so the column order of the
   * query does not matter. A column that is absent (index -1) or NULL gets the container's default
   * through putDefault instead of a value.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, Model model) {
      ModelContainer container;
      int i;
      switch (kind) {
          case 0:
              container = (ModelContainer) model;
              i = cursor.getColumnIndex("character");
              if ((i != -1) && (!cursor.isNull(i))) {
                  container.put("character", cursor.getString(i));
              } else {
                  container.putDefault("character");
              }
              i = cursor.getColumnIndex("code");
              if ((i != -1) && (!cursor.isNull(i))) {
                  container.put("code", cursor.getString(i));
              } else {
                  container.putDefault("code");
              }
              i = cursor.getColumnIndex("create_time");
              if ((i != -1) && (!cursor.isNull(i))) {
                  // create_time is stored as a long and turned back into a Date here, so the
                  // container holds the Date type that toModel later casts to.
                  Long time = cursor.getLong(i);
                  container.put("create_time", dateConverter.getModelValue(time));
              } else {
                  container.putDefault("create_time");
              }
              i = cursor.getColumnIndex("id");
              if ((i != -1) && (!cursor.isNull(i))) {
                  container.put("id", Long.valueOf(cursor.getLong(i)));
              } else {
                  container.putDefault("id");
              }
              i = cursor.getColumnIndex("method");
              if ((i != -1) && (!cursor.isNull(i))) {
                  container.put("method", cursor.getString(i));
              } else {
                  container.putDefault("method");
              }
              break;
          default:
              container = (ModelContainer) model;
              i = cursor.getColumnIndex("id");
              if ((i != -1) && (!cursor.isNull(i))) {
                  container.put("id", Long.valueOf(cursor.getLong(i)));
              } else {
                  container.putDefault("id");
              }
              i = cursor.getColumnIndex("last_update");
              if ((i != -1) && (!cursor.isNull(i))) {
                  // last_update is converted from its stored long to a Date, the same way
                  // create_time is for BookMark.
                  Long time = cursor.getLong(i);
                  container.put("last_update", dateConverter.getModelValue(time));
              } else {
                  container.putDefault("last_update");
              }
              i = cursor.getColumnIndex("version");
              if ((i != -1) && (!cursor.isNull(i))) {
                  container.put("version", cursor.getString(i));
              } else {
                  container.putDefault("version");
              }
              break;
      }
  }
  
  /**
   * Unlike the other overrides, this one casts the model to the concrete BookMark or DbVersion
   * class rather than to a ModelContainer. It copies only id into a new foreign-key container for
   * that class.
   */
  @Override
  public final ForeignKeyContainer toForeignKeyContainer(Model model) {
      ForeignKeyContainer foreignKeyContainer;
      switch (kind) {
          case 0:
              BookMark bookMark = (BookMark) model;
              foreignKeyContainer = new ForeignKeyContainer<>(BookMark.class);
              foreignKeyContainer.put(BookMarkProperties.idProperty, Long.valueOf(bookMark.id));
              break;
          default:
              DbVersion dbVersion = (DbVersion) model;
              foreignKeyContainer = new ForeignKeyContainer<>(DbVersion.class);
              foreignKeyContainer.put(DbVersionProperties.idProperty, Long.valueOf(dbVersion.id));
              break;
      }
      return foreignKeyContainer;
  }
  
  /**
   * Builds a new model from the container's values. The date columns are already held as Date, as
   * loadFromCursor puts them.
   */
  @Override
  public final Model toModel(ModelContainer container) {
      // Kind 0 builds a BookMark from five container values; any other kind builds a DbVersion
      // from three.
      switch (kind) {
          case 0:
              BookMark bookMark = new BookMark();
              bookMark.character = container.getStringValue("character");
              bookMark.code = container.getStringValue("code");
              bookMark.createTime = (Date) container.getValue("create_time");
              bookMark.id = container.getLngValue("id");
              bookMark.method = container.getStringValue("method");
              return bookMark;
          default:
              DbVersion dbVersion = new DbVersion();
              dbVersion.id = container.getLngValue("id");
              dbVersion.lastUpdate = (Date) container.getValue("last_update");
              dbVersion.version = container.getStringValue("version");
              return dbVersion;
      }
  }
}

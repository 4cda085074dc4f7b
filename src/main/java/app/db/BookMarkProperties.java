/*
 * Holds static DBFlow column properties for the BookMark table, which the adapter uses as value
 * keys and id conditions, and resolves a column name to one of them.
 */
package app.db;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.Date;

public abstract class BookMarkProperties
{
  public static final Property<String> characterProperty = new Property<>(BookMark.class, "character");
  public static final Property<String> codeProperty = new Property<>(BookMark.class, "code");
  public static final Property<Date> createTimeProperty = new Property<>(BookMark.class, "create_time");
  public static final LongProperty idProperty = new LongProperty(BookMark.class, "id");
  public static final Property<String> methodProperty = new Property<>(BookMark.class, "method");
  
  /**
   * Quotes the name with backticks when needed, so both code and `code` map to codeProperty; any
   * name outside the five columns throws IllegalArgumentException.
   */
  public static BaseProperty getPropertyByName(String columnName)
  {
    String str = QueryBuilder.quoteIfNeeded(columnName);
    switch (str)
    {
    case "`code`": 
      return codeProperty;
    case "`create_time`": 
      return createTimeProperty;
    case "`id`": 
      return idProperty;
    case "`character`": 
      return characterProperty;
    case "`method`": 
      return methodProperty;
    default: 
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}

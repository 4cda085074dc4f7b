/*
 * Typed column handles on the Word table, used to build DBFlow queries and conditions by column
 * name.
 */
package app.db;

import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Column properties of the Word table.
 */
public abstract class WordProperties
{
  /**
   * id is a LongProperty, so conditions on it take long values; the other three columns hold text.
   */
  public static final LongProperty idProperty = new LongProperty(Word.class, "id");
  public static final Property<String> characterProperty = new Property<>(Word.class, "character");
  public static final Property<String> codeProperty = new Property<>(Word.class, "code");
  public static final Property<String> methodProperty = new Property<>(Word.class, "method");
}

/*
 * Static DBFlow column properties for the DBVersion table; the adapter uses them as ContentValues
 * keys and in id conditions.
 */
package app.db;

import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.Date;

public abstract class DbVersionProperties
{
  public static final LongProperty idProperty = new LongProperty(DbVersion.class, "id");
  public static final Property<Date> lastUpdateProperty = new Property<>(DbVersion.class, "last_update");
  public static final Property<String> versionProperty = new Property<>(DbVersion.class, "version");
}

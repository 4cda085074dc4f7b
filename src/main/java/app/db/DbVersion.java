/*
 * Plain row object for the DBVersion table, filled and read by the adapter.
 */
package app.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

public final class DbVersion
extends BaseModel
{
  public long id;
  public Date lastUpdate;
  public String version;
}

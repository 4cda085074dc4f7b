/*
 * Row model for the BookMark table; AppTableAdapter with type 0 reads and writes these fields, and
 * an id of 0 marks a row not yet saved.
 */
package app.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

public final class BookMark extends BaseModel {
    public long id;
    public String character;
    public String code;
    public String method;
    public Date createTime;
}

/*
 * Plain mutable row object holding an id and three string fields.
 */
package app.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Word 表的模型
 */
public final class Word
        extends BaseModel {
    public long id;
    public String character;
    public String code;
    public String method;
}

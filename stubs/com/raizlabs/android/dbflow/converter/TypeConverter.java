// Stand-in for DBFlow 3's TypeConverter, which no registry serves: turns a model field's type into
// the type its column stores, and back.
package com.raizlabs.android.dbflow.converter;

public abstract class TypeConverter<DataClass, ModelClass> {
    public abstract DataClass getDBValue(ModelClass model);

    public abstract ModelClass getModelValue(DataClass data);
}

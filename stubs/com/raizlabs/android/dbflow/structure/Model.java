// Stand-in for DBFlow 3's Model, which no registry serves: a row that an adapter reads and writes.
package com.raizlabs.android.dbflow.structure;

public interface Model {
}

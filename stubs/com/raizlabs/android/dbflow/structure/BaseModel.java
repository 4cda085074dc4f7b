// Stand-in for DBFlow 3's BaseModel, which no registry serves: a model that saves and deletes
// itself through its table's adapter.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

public abstract class BaseModel implements Model {
    /** Inserts the row when it doesn't exist yet, else updates it. */
    public void save() {
        FlowManager.getModelAdapter(getClass()).save(this);
    }

    public void delete() {
        FlowManager.getModelAdapter(getClass()).delete(this);
    }
}

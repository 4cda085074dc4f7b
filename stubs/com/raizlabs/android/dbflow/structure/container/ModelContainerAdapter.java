// Stand-in for DBFlow 3's ModelContainerAdapter, which no registry serves: reads and binds a
// table's rows as ModelContainers.
package com.raizlabs.android.dbflow.structure.container;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.RetrievalAdapter;

import java.util.HashMap;
import java.util.Map;

public abstract class ModelContainerAdapter extends RetrievalAdapter {
    /** Each column's name and Java type. */
    protected final Map<String, Class> columnMap = new HashMap<>();

    protected ModelContainerAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public abstract ForeignKeyContainer toForeignKeyContainer(Model model);

    public abstract Model toModel(ModelContainer container);
}

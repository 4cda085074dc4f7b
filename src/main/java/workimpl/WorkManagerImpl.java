/*
 * Bundles the work database with the Processor, so a runnable given this one object can update
 * stored state and stop running work.
 */
package workimpl;

import androidx.work.impl.WorkDatabase;

public final class WorkManagerImpl {
    public final WorkDatabase database;
    public final Processor processor;

    public WorkManagerImpl(WorkDatabase database, Processor processor) {
        this.database = database;
        this.processor = processor;
    }
}

/*
 * Stops one work item inside a database transaction. It first checks under the processor's lock
 * whether the id is in the processor's active work, then asks the processor to stop it as
 * foreground or ordinary work. For ordinary work that is not active, a stored state of 2 is
 * rewritten to 1 first. The result is logged and the transaction is marked successful.
 */
package app.work.runner;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao;

import work.Logger;
import workimpl.Processor;
import workimpl.WorkManagerImpl;

public final class StopWorkRunnable implements Runnable {
    public final WorkManagerImpl workManager;
    public final String workSpecId;
    public final boolean isForeground;
    public static final String TAG;


    @Override
    public final void run() {
        WorkDatabase workDatabase = this.workManager.database;
        Processor processor = this.workManager.processor;
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        workDatabase.beginTransaction();

        try {
            String workSpecId = this.workSpecId;
            boolean isFound = false;
            // Only the boolean leaves the locked block; the map itself is read nowhere else here.
            synchronized (processor.lock) {
                if (processor.activeWork.containsKey(workSpecId)) {
                    isFound = true;
                }
            }

            boolean isStopped;
            if (this.isForeground) {
                isStopped = this.workManager.processor.stopForegroundWork(this.workSpecId);
            } else {
                String internalWorkId = this.workSpecId;
                // Applies only when the processor is not tracking the id, so state is changed in
                // the database solely for work with nothing active to stop.
                if (!isFound && workSpecDao.getState(internalWorkId) == 2) {
                    workSpecDao.setState(1, internalWorkId);
                }

                isStopped = this.workManager.processor.stopWork(this.workSpecId);
            }

            Logger.get().debug(TAG, "StopWorkRunnable for " + this.workSpecId + "; Processor.stopWork = " + isStopped);
            workDatabase.setTransactionSuccessful();
        } finally {
            // Runs even when a step above throws; setTransactionSuccessful() above is reached only on
            // success.
            workDatabase.endTransaction();
        }

    }

    static {
        TAG = Logger.tag("StopWorkRunnable");
    }

    public StopWorkRunnable(WorkManagerImpl workManager, String workSpecId, boolean isForeground) {
        this.workManager = workManager;
        this.workSpecId = workSpecId;
        this.isForeground = isForeground;
    }
}

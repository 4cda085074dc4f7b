// Stand-in for AndroidX WorkManager's WorkDatabase (a Room database), kept in memory: a
// transaction's changes not marked successful are undone when it ends.
package androidx.work.impl;

import androidx.work.impl.model.WorkSpecDao;

import java.util.HashMap;
import java.util.Map;

public final class WorkDatabase {
    private final WorkSpecDao workSpecDao = new WorkSpecDao();
    private Map<String, Integer> before;
    private boolean successful;

    public WorkSpecDao workSpecDao() {
        return workSpecDao;
    }

    /**
     * A nested begin overwrites the snapshot; Room's transactions nest instead.
     */
    public synchronized void beginTransaction() {
        before = new HashMap<>(workSpecDao.states);
        successful = false;
    }

    public synchronized void setTransactionSuccessful() {
        successful = true;
    }

    public synchronized void endTransaction() {
        if (!successful) {
            workSpecDao.states.clear();
            workSpecDao.states.putAll(before);
        }
        before = null;
    }
}

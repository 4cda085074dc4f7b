/*
 * Tracks running workers by work-spec id, and which of them have moved to the foreground, in two
 * maps guarded by one lock. A worker must already be in activeWork before startForeground will
 * record its ForegroundInfo. Once recorded, stopWork refuses that id, and only stopForegroundWork
 * removes it from both maps. Holding the same lock in every method means the check on one map and
 * the change to the other happen as one step.
 */
package workimpl;

import androidx.work.ListenableWorker;

import foreground.ForegroundProcessor;
import work.ForegroundInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The work that is running, by id, and the part of it that runs in the foreground.
 */
public final class Processor implements ForegroundProcessor {
    public final Object lock = new Object();
    public final Map<String, ListenableWorker> activeWork = new HashMap<>();
    public final Map<String, ForegroundInfo> foregroundWork = new HashMap<>();

    @Override
    public void startForeground(String workSpecId, ForegroundInfo info) {
        synchronized (lock) {
            // Failing here leaves foregroundWork unchanged, so a foreground entry only ever exists
            // for an id that was active when it was added.
            if (!activeWork.containsKey(workSpecId)) {
                throw new IllegalStateException("No running work " + workSpecId + " to move to the foreground");
            }
            foregroundWork.put(workSpecId, info);
        }
    }

    /** Stops work that isn't in the foreground; says whether it stopped something. */
    public boolean stopWork(String workSpecId) {
        synchronized (lock) {
            // Short-circuits: for a foreground id it returns false without touching activeWork, so
            // that work keeps running.
            return !foregroundWork.containsKey(workSpecId) && activeWork.remove(workSpecId) != null;
        }
    }

    /** Stops work in the foreground; says whether it stopped something. */
    public boolean stopForegroundWork(String workSpecId) {
        synchronized (lock) {
            // The foreground entry is removed first. If the id was foreground but not active, that
            // entry is still gone and the result is false.
            return foregroundWork.remove(workSpecId) != null && activeWork.remove(workSpecId) != null;
        }
    }
}

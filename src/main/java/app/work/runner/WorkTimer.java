/*
 * Keeps one pending timeout per work spec id on a single scheduled thread. Each startTimer
 * schedules a WorkTimerRunnable, given this timer, to fire 600000 ms (ten minutes) later. The
 * timeouts and listeners maps are guarded by lock. stopTimer only removes the map entries; the
 * scheduled task stays queued.
 */
package app.work.runner;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import timer.TimerListener;
import work.Logger;

public final class WorkTimer {
    public static final String TAG;
    public final Object lock;
    public final HashMap timeouts;
    public final HashMap listeners;
    public final ScheduledExecutorService executor;


    public final void startTimer(String workSpecId, TimerListener listener) {
        synchronized (this.lock) {
            Logger.get().debug(TAG, "Starting timer for " + workSpecId);
            // Clearing first means a restart for the same id replaces both map entries; the
            // earlier runnable is still scheduled but is no longer the one stored.
            this.stopTimer(workSpecId);
            WorkTimerRunnable t = new WorkTimerRunnable(this, workSpecId);
            this.timeouts.put(workSpecId, t);
            this.listeners.put(workSpecId, listener);
            ScheduledExecutorService scheduler = this.executor;
            scheduler.schedule(t, 600000L, TimeUnit.MILLISECONDS);
        }
    }

    public final void stopTimer(String workSpecId) {
        synchronized (this.lock) {
            WorkTimerRunnable removed = (WorkTimerRunnable) this.timeouts.remove(workSpecId);
            // Only an id with a stored timeout has its listener removed; unknown ids are ignored.
            if (removed != null) {
                Logger.get().debug(TAG, "Stopping timer for " + workSpecId);
                this.listeners.remove(workSpecId);
            }

        }
    }

    static {
        TAG = Logger.tag("WorkTimer");
    }


    public WorkTimer() {
        WorkerThreadFactory factory = new WorkerThreadFactory();
        factory.mode = 0;
        this.timeouts = new HashMap();
        this.listeners = new HashMap();
        this.lock = new Object();
        this.executor = Executors.newSingleThreadScheduledExecutor(factory);
    }
}

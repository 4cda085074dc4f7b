/*
 * A timeout task that fires the listener for one id at most once. Under the timer's lock, it
 * checks that it is still the current entry for that id.
 */
package app.work.runner;

import timer.TimerListener;
import work.Logger;

/**
 * A WorkTimer's timeout for one id: when it fires while it is still that id's entry, it takes the
 * entries out and tells the listener.
 */
public final class WorkTimerRunnable implements Runnable {
    public final WorkTimer timer;
    public final String workSpecId;

    public WorkTimerRunnable(WorkTimer timer, String workSpecId) {
        this.timer = timer;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        synchronized (timer.lock) {
            // The check is by identity, not equality. If the entry was removed or now holds
            // another runnable, this one is stale and returns without notifying.
            if (timer.timeouts.get(workSpecId) != this) {
                Logger.get().debug(WorkTimer.TAG, "Timer for " + workSpecId + " was stopped or replaced");
                return;
            }
            timer.timeouts.remove(workSpecId);
            // Both entries are removed before the listener runs, so a second firing would find no
            // entry.
            final TimerListener listener = (TimerListener) timer.listeners.remove(workSpecId);
            if (listener != null) {
                listener.onTimeout(workSpecId);
            }
        }
    }
}

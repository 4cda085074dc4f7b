/*
 * Runs submitted tasks one at a time on a backing executor. Each task is wrapped and queued, and
 * the next one is handed over only when no task is active.
 */
package app.work.runner;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import runnables.DelegatingRunnable;
import tasks.ExecutorAdapter;

public final class SerialExecutor implements ExecutorAdapter {
    public final ArrayDeque tasks;
    public final Executor executor;
    public final Object lock;
    public volatile Runnable active;


    @Override
    public final void execute(Runnable r) {
        synchronized (this.lock) {
            // Only scheduleNext changes active, so it must run after each wrapped task finishes or
            // the queue stalls.
            tasks.add(new DelegatingRunnable(this, 2, r));
            if (active == null) {
                scheduleNext();
            }
        }
    }

    public final boolean hasPending() {
        synchronized (this.lock) {
           return !tasks.isEmpty();
        }
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            // An empty queue sets active to null, which lets the next execute call start work
            // immediately.
            active = (Runnable) tasks.poll();
            if (active != null) {
                executor.execute(active);
            }
        }
    }

    public SerialExecutor(Executor executor) {
        this.executor = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }
}

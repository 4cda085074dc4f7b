/*
 * Chains SerialExecutor tasks: each wrapper calls back into the executor once its task ends.
 */
package runnables;

import app.work.runner.SerialExecutor;

/**
 * Runs one task of a SerialExecutor, then has it start the next, also when the task throws.
 */
public final class DelegatingRunnable implements Runnable {
    public final SerialExecutor executor;
    public final int mode;
    public final Runnable task;

    public DelegatingRunnable(SerialExecutor executor, int mode, Runnable task) {
        this.executor = executor;
        this.mode = mode;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            // Without finally, a throwing task would leave later tasks waiting for a scheduleNext
            // that never comes.
            executor.scheduleNext();
        }
    }
}

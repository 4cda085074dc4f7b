/*
 * Wraps a backing executor in a SerialExecutor, so submitted tasks run one after another in
 * submission order.
 */
package background;

import app.work.runner.SerialExecutor;
import executors.TaskExecutor;
import tasks.ExecutorAdapter;

import java.util.concurrent.Executor;

/**
 * Runs tasks one at a time, in order, on a backing executor.
 */
public final class BackgroundTaskExecutor implements TaskExecutor {
    public final ExecutorAdapter executor;

    public BackgroundTaskExecutor(Executor backing) {
        this.executor = new SerialExecutor(backing);
    }

    /**
     * Tasks go through the serial wrapper, never directly to the backing executor.
     */
    public void submit(Runnable task) {
        executor.execute(task);
    }
}

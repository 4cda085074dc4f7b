/*
 * Pairs the work database with a background task executor for progress updates, and builds its log
 * tag once, when the class loads.
 */
package app.work.runner;

import androidx.work.impl.WorkDatabase;

import background.BackgroundTaskExecutor;
import executors.TaskExecutor;
import work.Logger;

public final class WorkProgressUpdater {
    public final TaskExecutor taskExecutor;
    public final WorkDatabase database;
    public static final String TAG;

    static {
        TAG = Logger.tag("WorkProgressUpdater");
    }

    public WorkProgressUpdater(WorkDatabase database, BackgroundTaskExecutor taskExecutor) {
        this.database = database;
        this.taskExecutor = taskExecutor;
    }
}

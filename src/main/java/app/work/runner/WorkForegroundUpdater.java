/*
 * Holds what a foreground update needs: the task executor that ForegroundTask submits
 * ForegroundUpdateTask to, the processor seen as a ForegroundProcessor, and the work spec DAO
 * taken from the database once at construction.
 */
package app.work.runner;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao;

import background.BackgroundTaskExecutor;

import executors.TaskExecutor;
import foreground.ForegroundProcessor;
import work.Logger;
import workimpl.Processor;

public final class WorkForegroundUpdater {
    public final TaskExecutor taskExecutor;
    public final ForegroundProcessor processor;
    public final WorkSpecDao workSpecDao;

    static {
        Logger.tag("WMFgUpdater");
    }

    public WorkForegroundUpdater(WorkDatabase database, Processor processor, BackgroundTaskExecutor taskExecutor) {
        this.processor = processor;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = database.workSpecDao();
    }
}

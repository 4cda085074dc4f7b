/*
 * Settles future with null at once unless the work spec is expedited and
 * VersionCompat.isNewPlatform() is false. In that case it runs a mode-0 ForegroundTask on the
 * background executor to fetch the worker's foreground info into a fresh future. It then registers
 * a second ForegroundTask, in mode 1, as that future's listener on the same executor, and that
 * listener completes future.
 */
package app.work.runner;

import android.content.Context;

import androidx.work.ListenableWorker;

import background.BackgroundTaskExecutor;
import compat.VersionCompat;
import executors.TaskExecutor;
import futures.SettableFuture;
import model.WorkSpec;
import work.Logger;

public final class WorkForegroundRunnable implements Runnable {
    public final SettableFuture future;
    public final WorkSpec workSpec;
    public final Context context;
    public final ListenableWorker worker;
    public final WorkForegroundUpdater foregroundUpdater;
    public final TaskExecutor taskExecutor;
    public static final String TAG;
    
    @Override
    public final void run() {
        if (!this.workSpec.expedited || VersionCompat.isNewPlatform()) {
            this.future.set(null);
            return;
        } else {
            SettableFuture foregroundInfoFuture = new SettableFuture();
            TaskExecutor backgroundExecutor = this.taskExecutor;
            ForegroundTask task = new ForegroundTask(this, foregroundInfoFuture, 0);
            ((BackgroundTaskExecutor) backgroundExecutor).executor.execute(task);
            backgroundExecutor = this.taskExecutor;
            foregroundInfoFuture.addListener(new ForegroundTask(this, foregroundInfoFuture, 1), ((BackgroundTaskExecutor) backgroundExecutor).executor);
            return;
        }
    }
    
    static {
        TAG = Logger.tag("WorkForegroundRunnable");
    }

    /**
     * run casts taskExecutor to BackgroundTaskExecutor to reach its executor, so only that kind
     * may be stored here.
     */
    public WorkForegroundRunnable(Context context, WorkSpec workSpec, ListenableWorker worker, WorkForegroundUpdater foregroundUpdater, BackgroundTaskExecutor taskExecutor) {
        this.context = context;
        this.workSpec = workSpec;
        this.worker = worker;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutor = taskExecutor;
        this.future = new SettableFuture();
    }
}

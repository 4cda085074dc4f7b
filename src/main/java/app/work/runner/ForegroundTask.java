/*
 * A Runnable used by WorkForegroundRunnable, with two modes chosen by the constructor's last
 * argument. Mode 0 asks the worker for its foreground info and links result to that future. Any
 * other mode reads result, requires the info to be present, marks the worker as running in the
 * foreground, and submits a ForegroundUpdateTask whose future then backs the owner's future. Any
 * throwable in that second mode, including the null-info check, becomes the owner's future's
 * exception.
 */
package app.work.runner;

import android.content.Context;

import androidx.work.ListenableWorker;

import background.BackgroundTaskExecutor;

import executors.TaskExecutor;
import futures.SettableFuture;
import model.WorkSpec;
import results.FutureResult;
import work.ForegroundInfo;
import work.Logger;

import java.util.UUID;

public final class ForegroundTask implements Runnable {
    public final WorkForegroundRunnable owner;
    public final SettableFuture result;
    public final int mode;
    
    @Override
    public final void run() {
        switch (this.mode){
            case 0:
            {
                FutureResult foregroundInfo = this.owner.worker.getForegroundInfoAsync();
                this.result.setFuture(foregroundInfo);
                return;
            } default:{
                SettableFuture future = this.owner.future;
                ListenableWorker worker = this.owner.worker;
                WorkSpec workSpec = this.owner.workSpec;

                try {
                    // get() waits for result to complete; a failed foreground-info future surfaces
                    // here as an exception and reaches the catch below.
                    ForegroundInfo foregroundInfo = (ForegroundInfo) this.result.get();
                    if (foregroundInfo == null) {
                        String message = "Worker was marked important (" + workSpec.workerClassName + ") but did not provide ForegroundInfo";
                        throw new IllegalStateException(message);
                    }

                    String logMessage = "Updating notification for " + workSpec.workerClassName;
                    Logger.get().debug(WorkForegroundRunnable.TAG, logMessage);
                    worker.setRunInForeground(true);
                    WorkForegroundUpdater foregroundUpdater = this.owner.foregroundUpdater;
                    Context context = this.owner.context;
                    UUID id = worker.getId();
                    SettableFuture updateFuture = new SettableFuture();
                    TaskExecutor taskExecutor = foregroundUpdater.taskExecutor;
                    ForegroundUpdateTask updateTask = new ForegroundUpdateTask(foregroundUpdater, updateFuture, id, foregroundInfo, context, 3);
                    ((BackgroundTaskExecutor) taskExecutor).submit(updateTask);
                    // The owner's future settles only when the submitted update task settles
                    // updateFuture.
                    future.setFuture(updateFuture);
                } catch (Throwable error) {
                    future.setException(error);
                }
            }

        }

        return;
    }

    public ForegroundTask(WorkForegroundRunnable owner, SettableFuture result, int innerClassId) {
        this.mode = innerClassId;
        this.owner = owner;
        this.result = result;
    }
}

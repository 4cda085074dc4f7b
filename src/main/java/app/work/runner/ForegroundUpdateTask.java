/*
 * Moves one piece of work to the foreground and reports the outcome through a settable future, so
 * whoever waits on that future learns whether the move worked.
 */
package app.work.runner;

import android.content.Context;

import java.util.UUID;

import futures.SettableFuture;
import work.ForegroundInfo;

/**
 * The foreground update: moves the work to the foreground through the updater's processor, then
 * completes the future, or fails it. It has no use for the context and mode that its caller passes.
 */
public final class ForegroundUpdateTask implements Runnable {
    private final WorkForegroundUpdater updater;
    private final SettableFuture future;
    private final UUID id;
    private final ForegroundInfo info;

    public ForegroundUpdateTask(WorkForegroundUpdater updater, SettableFuture future, UUID id, ForegroundInfo info, Context context, int mode) {
        this.updater = updater;
        this.future = future;
        this.id = id;
        this.info = info;
    }

    @Override
    public void run() {
        // Any Throwable, not only exceptions, is put into the future, so a failed call reaches the
        // waiter instead of escaping the thread.
        try {
            updater.processor.startForeground(id.toString(), info);
            // Success carries no value.
            future.set(null);
        } catch (Throwable error) {
            future.setException(error);
        }
    }
}

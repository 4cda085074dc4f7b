// Stand-in for AndroidX WorkManager's ListenableWorker: the caller hands in a subclass that does
// the work and gives its foreground notification.
package androidx.work;

import java.util.UUID;

import results.FutureResult;

public abstract class ListenableWorker {
    private final UUID id;
    public volatile boolean runInForeground;

    /**
     * WorkManager's constructor takes a Context and WorkerParameters, which carry the id.
     */
    protected ListenableWorker(UUID id) {
        this.id = id;
    }

    public final UUID getId() {
        return id;
    }

    public final void setRunInForeground(boolean runInForeground) {
        this.runInForeground = runInForeground;
    }

    /** The notification to show while the work runs in the foreground. */
    public abstract FutureResult getForegroundInfoAsync();
}

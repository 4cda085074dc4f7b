/*
 * Creates numbered daemon threads for an executor, so they never keep the process alive on their
 * own.
 */
package app.work.runner;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the threads of the work runner's executors.
 */
public final class WorkerThreadFactory implements ThreadFactory {
    public int mode;
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        // The atomic counter keeps names unique across concurrent calls: the first thread ends in
        // -0, the next in -1.
        final Thread thread = new Thread(runnable, "WorkManager-WorkTimer-thread-" + count.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    }
}

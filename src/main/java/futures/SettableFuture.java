/*
 * A future that completes once: by set, setException, cancel or another future finishing. The
 * first completion wins and later attempts return false. The monitor guards all state. Completion
 * wakes blocked get calls and hands queued listeners to their executors after the lock is
 * released.
 */
package futures;

import results.FutureResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed by a call: with a value, a failure, or as another future completes.
 */
public final class SettableFuture<V> implements FutureResult<V> {
    /**
     * Listeners queued before completion, each already wrapped to run on its executor; the list is
     * emptied on completion.
     */
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private boolean cancelled;
    private V value;
    private Throwable failure;

    public boolean set(V result) {
        return complete(result, null, false);
    }

    public boolean setException(Throwable error) {
        return complete(null, error, false);
    }

    /** Completes as the other future does, with its result or its failure. */
    public void setFuture(FutureResult<? extends V> other) {
        // Runnable::run runs this callback on whichever thread completes the other future, or
        // right here if that future is already done.
        other.addListener(() -> {
            try {
                set(other.get());
            } catch (ExecutionException e) {
                // The other future's own failure is passed on, not the ExecutionException wrapper.
                setException(e.getCause());
            } catch (CancellationException e) {
                cancel(false);
            } catch (InterruptedException e) {
                // The interrupt flag is restored before this future fails, so the thread's caller
                // can still see it.
                Thread.currentThread().interrupt();
                setException(e);
            }
        }, Runnable::run);
    }

    private boolean complete(V result, Throwable error, boolean cancel) {
        final List<Runnable> toRun;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            value = result;
            failure = error;
            cancelled = cancel;
            // Listeners are copied and run outside the lock, so a listener that calls back into
            // this future or blocks does not hold its monitor.
            toRun = new ArrayList<>(listeners);
            listeners.clear();
            notifyAll();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        final Runnable onExecutor = () -> executor.execute(listener);
        synchronized (this) {
            // The check and the enqueue share the lock with complete, so a listener is either
            // queued before the snapshot or run at once, never lost.
            if (!done) {
                listeners.add(onExecutor);
                return;
            }
        }
        onExecutor.run();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Completes as cancelled whatever the flag; returns false if the future is already
        // complete.
        return complete(null, null, true);
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized V get() throws InterruptedException, ExecutionException {
        // A loop, because wait can return spuriously.
        while (!done) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized V get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once, so wakeups do not extend the total wait: a 2 s timeout woken
        // at 0.5 s waits only 1.5 s more.
        final long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            final long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private V result() throws ExecutionException {
        // Cancellation is checked first and throws an unchecked CancellationException; a failure
        // is wrapped.
        if (cancelled) {
            throw new CancellationException();
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}

package results;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A Future that runs listeners when it is done.
 */
public interface FutureResult<V> extends Future<V> {
    /** Runs the listener on the executor once the future is done, at once if it is already. */
    void addListener(Runnable listener, Executor executor);
}

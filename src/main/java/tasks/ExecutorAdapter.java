package tasks;

import java.util.concurrent.Executor;

/**
 * An executor that a task executor runs its background tasks on.
 */
public interface ExecutorAdapter extends Executor {
}

package executors;

/**
 * Where the work runner runs its tasks.
 */
public interface TaskExecutor {
}

package context;

/**
 * The context that a job runs in.
 */
public interface ExecutionContext {
}

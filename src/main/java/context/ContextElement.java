package context;

/**
 * One element of an ExecutionContext.
 */
public interface ContextElement {
}

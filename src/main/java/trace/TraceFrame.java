package trace;

/**
 * A frame of a job's trace.
 */
public interface TraceFrame {
}

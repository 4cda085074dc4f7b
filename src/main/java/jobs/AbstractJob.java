/*
 * A base that stores a job's parent and active flag, both fixed at construction.
 */
package jobs;

/**
 * A job with its parent and whether it starts active.
 */
public abstract class AbstractJob {
    public final Object parent;
    public final boolean active;

    protected AbstractJob(Object parent, boolean active) {
        this.parent = parent;
        this.active = active;
    }
}

/*
 * An immutable record of a work item's worker class name and expedited flag.
 */
package model;

/**
 * What a piece of work is: its worker class and whether it is expedited.
 */
public final class WorkSpec {
    public final String workerClassName;
    public final boolean expedited;

    public WorkSpec(String workerClassName, boolean expedited) {
        this.workerClassName = workerClassName;
        this.expedited = expedited;
    }
}

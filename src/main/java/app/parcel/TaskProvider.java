/*
 * Lets an object hand out its Task through a single getter.
 */
package app.parcel;

import tasks.Task;

public interface TaskProvider {
    public Task getTask();
}

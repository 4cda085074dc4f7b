/*
 * The contract for moving running work, found by its id, to the foreground.
 */
package foreground;

import work.ForegroundInfo;

public interface ForegroundProcessor {
    /** Moves the work with the id to the foreground, showing the info's notification. */
    void startForeground(String workSpecId, ForegroundInfo info);
}

/*
 * Is told, with the work's id, when a WorkTimer times out.
 */
package timer;

public interface TimerListener {
    /** The work's time limit has passed. */
    void onTimeout(String workSpecId);
}

package jobs;

/**
 * What handles the value in one slot of SlotArrays.
 */
public interface SlotHandler {
}

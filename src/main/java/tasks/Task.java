package tasks;

/**
 * A piece of work that a TaskProvider supplies.
 */
public interface Task {
}

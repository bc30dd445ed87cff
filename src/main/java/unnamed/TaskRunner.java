/*
 * Contract for a callback: update gets a forwarded event with its source holder.
 */
package unnamed;

/**
 * Receives the events that a current Gate forwards: each event with the holder it came from.
 */
public interface TaskRunner {
    void update(ResultHolder event, ResultHolder from);
}

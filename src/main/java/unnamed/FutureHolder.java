/*
 * Mutable holder whose public future starts null, so any code may set it.
 */
package unnamed;

/**
 * Holds the future that a task's outcome sets.
 */
public class FutureHolder {
    public ResultBase future;
}

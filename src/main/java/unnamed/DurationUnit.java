/*
 * Four time units, declared from shortest to longest, Seconds through Days.
 */
package unnamed;

public enum DurationUnit {
    Seconds,
    Minutes,
    Hours,
    Days
}

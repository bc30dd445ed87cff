/*
 * Listed from smallest to largest, in the order AgeCalculator picks them as an age grows.
 */
package unnamed;

/** The unit an age is told in. */
public enum AgeUnit {
    Seconds,
    Minutes,
    Hours,
    Days
}

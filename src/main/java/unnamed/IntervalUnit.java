/*
 * Four time units, ordered from Seconds up to Days.
 */
package unnamed;

public enum IntervalUnit {
   Seconds,
   Minutes,
   Hours,
   Days;
}

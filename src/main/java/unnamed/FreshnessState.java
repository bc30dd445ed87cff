/*
 * Three freshness states with no data of their own.
 */
package unnamed;

/** How fresh an outdoor snapshot is: within its time to live, past it, or of unknown age. */
public enum FreshnessState {
    Current,
    Aged,
    Unknown
}

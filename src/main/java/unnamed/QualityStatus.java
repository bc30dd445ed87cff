/*
 * Availability of outdoor window data: current, historical, or unavailable.
 */
package unnamed;

/** Whether the outdoor window is current, shown from a past reading, or unavailable. */
public enum QualityStatus {
    Current,
    Historical,
    Unavailable
}

/*
 * Two device health states; Healthy is declared first, so its ordinal is 0.
 */
package unnamed;

/** Whether a device reports readings (Healthy) or is still waiting for data. */
public enum HealthState {
    Healthy,
    NeedsData
}

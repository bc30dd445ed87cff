/*
 * Two commissioning states: awaiting a first reading, or commissioned.
 */
package unnamed;

public enum CommissioningState {
    WaitingFirstReading,
    Commissioned
}

/*
 * Names why the outdoor air card shows no conditions; AirScreenData.snapshot sets only Loading or
 * Unavailable.
 */
package unnamed;

/**
 * Why the outdoor air is not shown: the air card picks its text by this order (loading, unavailable,
 * provider error, no response, unknown).
 */
public enum AirStatus {
    Loading,
    Unavailable,
    ProviderError,
    NoResponse,
    Unknown
}

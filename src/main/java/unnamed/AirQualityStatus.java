/*
 * Seven named air quality states, with no fields or behaviour attached.
 */
package unnamed;

public enum AirQualityStatus {
    ParticulateElevated,
    AqiHigh,
    ClearForAiring,
    Mixed,
    OutOfDate,
    Unavailable,
    Inert
}

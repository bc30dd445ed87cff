/*
 * Strings are picked by ordinal, so reordering or inserting constants changes the copy shown.
 */
package unnamed;

/** Which built-in widget copy to show; the widget picks its strings by ordinal. */
public enum CopyKey {
    SignIn,
    NoSamplePrimary,
    NoSample,
    CriticalCo2,
    CriticalPollutants,
    PoorCo2,
    Poor,
    Watch,
    Good,
    Stale
}

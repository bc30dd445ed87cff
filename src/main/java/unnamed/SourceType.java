/*
 * Four constants without fields or behaviour; their ordinals follow declaration order, with
 * Forecast at 0.
 */
package unnamed;

/** Where an outdoor forecast item's air index comes from. */
public enum SourceType {
    Forecast,
    CurrentReference,
    None,
    Unknown
}

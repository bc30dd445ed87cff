/*
 * Ordinals follow declaration order, so Unscored is 0 and Hold is 5.
 */
package unnamed;

/** An hour's airing score band: none, then from best to hold. */
public enum ScoreBand {
    Unscored,
    Best,
    Good,
    Fair,
    Watch,
    Hold
}

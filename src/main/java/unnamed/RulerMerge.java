/*
 * Counterpart of RulerCombine for the vertical axis; it keeps the passed array itself and merges
 * nothing.
 */
package unnamed;

/** The left (0) or right (1) rulers of several sets, merged into one vertical line. */
public final class RulerMerge {
    public final RulerLine[] rulers;
    public final int direction;

    public RulerMerge(RulerLine[] rulers, int direction) {
        this.rulers = rulers;
        this.direction = direction;
    }
}

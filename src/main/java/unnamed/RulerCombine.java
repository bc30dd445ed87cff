/*
 * A plain holder that computes nothing; the rulers array is kept as passed, so later changes to it
 * show through.
 */
package unnamed;

/** The top (0) or bottom (1) rulers of several sets, merged into one horizontal line. */
public final class RulerCombine {
    public final RulerLine[] rulers;
    public final int direction;

    public RulerCombine(RulerLine[] rulers, int direction) {
        this.rulers = rulers;
        this.direction = direction;
    }
}

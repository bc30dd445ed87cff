/*
 * Immutable pair of a packed color and a blend mode, both stored as given.
 */
package unnamed;

/** A color that tints drawing, combined by a blend mode. */
public final class ColorFilter {
    public final long color;
    public final int blendMode;

    public ColorFilter(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}

/*
 * Always returns a new MeasurePolicy named Column, built from the arrangement and alignment;
 * composer and changed are never read.
 */
package unnamed;

/** Column layouts under the name some screens give them. */
public abstract class VerticalLayouts {
    /** The policy of a column: children from top to bottom, spaced by arrangement, aligned across by alignment. */
    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new MeasurePolicy("Column", arrangement, alignment);
    }
}

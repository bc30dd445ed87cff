/*
 * Every method returns a new MeasurePolicy tagged "Row" with the given arrangement and alignment.
 * composer and changed are accepted but never used, so nothing is remembered between compositions.
 * The other three methods only forward to create.
 */
package unnamed;

/** Row layouts. */
public abstract class ClipShapeFactory {
    /** The policy of a row: children side by side, spaced by arrangement, aligned vertically by alignment. */
    public static MeasurePolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return new MeasurePolicy("Row", arrangement, alignment);
    }

    public static MeasurePolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return create(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return create(arrangement, alignment, composer, changed);
    }

    public static ClipShapeWrapper rememberClipShape(Object arrangement, Object alignment, Composer composer, int changed) {
        return create(arrangement, alignment, composer, changed);
    }
}

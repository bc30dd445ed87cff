/*
 * Every static method here passes its arguments unchanged to ClipShapeFactory.create and returns
 * that policy, so the same arguments give the same result whichever name a screen calls.
 * Subclasses such as Rows, RowLayout and RowLayouts only inherit these names and add no logic of
 * their own.
 */
package unnamed;

/** Row measure policies as some screens ask for them (see ClipShapeFactory.create). */
public abstract class RowPolicies {
    public static MeasurePolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ClipShapeFactory.create(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return ClipShapeFactory.create(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ClipShapeFactory.create(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ClipShapeFactory.create(arrangement, alignment, composer, changed);
    }
}

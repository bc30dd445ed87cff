/*
 * Forwards BoxLayout's names to BoxMeasure: the policy call goes to boxMeasure and Box goes to
 * layout, so both behave exactly as those do.
 */
package unnamed;

/** Boxes under the names some screens use (see BoxMeasure). */
public abstract class BoxLayout extends BoxMeasure {
    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return boxMeasure(alignment, propagateMinConstraints);
    }

    /** A box with modifier and no content. */
    public static void Box(Modifier modifier, Composer composer, int changed) {
        layout(modifier, composer, changed);
    }
}

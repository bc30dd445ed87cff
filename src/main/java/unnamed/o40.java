package unnamed;

/** The box measure policy under the short name some screens use (see BoxLayout). */
public abstract class o40 {
    public static MeasurePolicy d(Object alignment, boolean propagateMinConstraints) {
        return BoxLayout.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}

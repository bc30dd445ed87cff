package unnamed;

/** Box measure policies under the short name some screens use (see BoxMeasure). */
public abstract class o40 extends BoxMeasure {
    public static MeasurePolicy d(Object alignment, boolean propagateMinConstraints) {
        return boxMeasure(alignment, propagateMinConstraints);
    }
}

package unnamed;

/** The column measure policy under the short name some screens use (see ColumnPolicies). */
public abstract class bf0 {
    public static MeasurePolicy a(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

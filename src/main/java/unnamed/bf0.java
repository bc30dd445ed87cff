package unnamed;

/** Column measure policies under the short name some screens use (see ColumnPolicies). */
public abstract class bf0 extends ColumnPolicies {
    public static MeasurePolicy a(Object arrangement, Object alignment, Composer composer, int changed) {
        return columnPolicy(arrangement, alignment, composer, changed);
    }
}

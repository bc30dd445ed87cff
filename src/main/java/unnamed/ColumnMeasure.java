/*
 * Three names for one call: policy and measurePolicy go through columnPolicy to
 * ColumnLayout.measurePolicy, so all three share its remembered slot handling and receive the same
 * changed argument.
 */
package unnamed;

/** Column layouts' measure policies under the name some screens give them. */
public abstract class ColumnMeasure {
    public static ColumnPolicy columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnLayout.measurePolicy(arrangement, alignment, composer, changed);
    }

    public static ColumnPolicy policy(Object arrangement, Object alignment, Composer composer, int changed) {
        return columnPolicy(arrangement, alignment, composer, changed);
    }

    public static ColumnPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return columnPolicy(arrangement, alignment, composer, changed);
    }
}

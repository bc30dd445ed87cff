/*
 * Adds a one-letter entry, a, that passes all four arguments unchanged to the inherited rowPolicy.
 */
package unnamed;

/** Row measure policies under the name some screens use (see RowPolicies). */
public abstract class RowLayoutPolicies extends RowPolicies {
    public static MeasurePolicy a(Object arrangement, Object alignment, Composer composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }
}

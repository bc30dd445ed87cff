/*
 * measurePolicy forwards its four arguments unchanged to the inherited rowPolicy and returns that
 * MeasurePolicy.
 */
package unnamed;

/** Row measure policies under the name some screens use (see RowPolicies). */
public abstract class SpacerShape extends RowPolicies {
    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }
}

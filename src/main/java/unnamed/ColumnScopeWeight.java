/*
 * Returns modifier.then with a WeightModifier built with true, so the weight comes after the
 * modifier's own elements.
 */
package unnamed;

/** The weight of a column's child: its share of the height left. */
public abstract class ColumnScopeWeight {
    public static Modifier weight(Modifier modifier, float weight) {
        return modifier.then(new WeightModifier(weight, true));
    }
}

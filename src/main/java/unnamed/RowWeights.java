/*
 * Builds a new weight modifier on every call, so no two cells share one instance.
 */
package unnamed;

/** Weights of a row's children. */
public abstract class RowWeights {
    /** A cell of a row of equal cells: one share of the width left. */
    public static Modifier cellWeight() {
        return new WeightModifier(1.0F, true);
    }
}

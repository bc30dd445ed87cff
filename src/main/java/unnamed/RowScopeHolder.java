package unnamed;

/** The scope of a row's content; Default is its one instance. */
public interface RowScopeHolder {
    RowScopeHolder INSTANCE = Default.INSTANCE;

    /** A child that takes the width left in its row (weight 1, filling). */
    static Modifier fillRemaining() {
        return new WeightModifier(1.0f, true);
    }
}

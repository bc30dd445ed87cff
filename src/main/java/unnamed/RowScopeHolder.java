/*
 * Row-scope modifiers under several names, all routed through filler. Each call builds a fresh
 * WeightModifier(1.0F, true), so every name gives the same kind of modifier with the same
 * arguments, and INSTANCE is Default.INSTANCE.
 */
package unnamed;

/** The scope of a row's content; Default is its one instance. */
public interface RowScopeHolder {
    RowScopeHolder INSTANCE = Default.INSTANCE;

    /** A spacer's modifier that takes the room its row leaves. */
    static Modifier filler() {
        return new WeightModifier(1.0F, true);
    }

    /** A button's modifier that takes an equal share of its row. */
    static Modifier fillWeight() {
        return filler();
    }

    static Modifier fill() {
        return filler();
    }

    static Modifier fillRemaining() {
        return filler();
    }

    /** A child's modifier that takes an equal share of its row. */
    static Modifier weight() {
        return filler();
    }

    static Modifier defaultModifier() {
        return filler();
    }
}

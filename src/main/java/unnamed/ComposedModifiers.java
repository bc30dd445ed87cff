/*
 * Turns a modifier chain into one the composition can use, opening composer groups only when some
 * element needs composing.
 */
package unnamed;

/** Materializing modifier chains: the composed elements of a chain made in the composition (CommonUi extends it). */
public abstract class ComposedModifiers {
    /**
     * When no element is composed the same chain is returned. Otherwise the chain is folded
     * through MaterializeOp, starting from EmptyModifier, inside a replaceable group.
     */
    public static final Modifier materialize(Composer composer, Modifier modifier) {
        // Returning here opens no group, so a chain without composed elements costs nothing in the
        // slot table.
        if (modifier.all(ModifierPredicates.notComposed)) {
            return modifier;
        }
        composer.startReplaceableGroup(1219399079);
        Modifier materialized = (Modifier) modifier.foldIn(new MaterializeOp(3, composer), Modifier.INSTANCE);
        composer.endGroup(false);
        return materialized;
    }

    /**
     * Wraps materialize in a replace group of its own.
     */
    public static final Modifier materializeInGroup(Composer composer, Modifier modifier) {
        // The outer group has a fixed key of its own, so callers get a group separate from the one
        // that materialize may open inside it.
        composer.startReplaceableGroup(439770924);
        Modifier materialized = materialize(composer, modifier);
        composer.endGroup(false);
        return materialized;
    }
}

/*
 * Five static aliases that all refer to the same object, ComposerSlots.KEY. Any of them can be
 * passed in place of another, and they are equal by reference.
 */
package unnamed;

/** The layout-node check (see ComposerKey) under the names some screens give it. */
public abstract class NodeSetters {
    public static final ComposerKey SET_HASH_BLOCK = ComposerSlots.KEY;
    public static final ComposerKey applyHash = ComposerSlots.KEY;
    public static final ComposerKey keyHashInit = ComposerSlots.KEY;
    public static final ComposerKey checkDeactivated = ComposerSlots.KEY;
    public static final ComposerKey reuseHandler = ComposerSlots.KEY;
}

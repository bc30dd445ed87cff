/*
 * Two static aliases: the key-hash slot from ComposerSlots, and ComposerKey.DEFAULT as the setter
 * that follows it.
 */
package unnamed;

/** A layout node's key-hash setter and the check after it, under the names the app shell gives them. */
public abstract class NodeUpdaters {
    public static final ComposerSlot SET_COMPOSITE_HASH = ComposerSlots.SET_KEY_HASH;
    public static final HashSetter APPLY_COMPOSITE_HASH = ComposerKey.DEFAULT;
}

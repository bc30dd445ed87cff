/*
 * Forwards two composer helpers under the names some screens call: groupString goes to
 * KeyedRowHelper and setHashAndApply to NodeUpdater. Each passes every argument on in the same
 * order and adds no logic of its own.
 */
package unnamed;

/** String resources read in their own group under the name some screens use (see KeyedRowHelper). */
public abstract class GroupHelpers {
    public static String groupString(Composer composer, int key, int id, Composer same, boolean isNode) {
        return KeyedRowHelper.groupString(composer, key, id, same, isNode);
    }

    /** Sets the node's key hash through setter when it changed, then applies apply to the node. */
    public static void setHashAndApply(int keyHash, Composer composer, ComposerSlot setter, Composer same, SlotAction apply) {
        NodeUpdater.setKeyHashIfChanged(keyHash, composer, setter, same, apply);
    }
}

/*
 * Runs two steps in a fixed order: NodeUpdater.updateIfChanged applies keyHash through setKeyHash,
 * then ComposeRuntimeHelper.addSideEffect receives block with reader.
 */
package unnamed;

/** A layout node's key hash update. */
public abstract class KeyHashUpdater {
    /** Sets the node's key hash through setKeyHash when it changed, then runs the node's block (ComposeRuntimeHelper.addSideEffect). */
    public static void update(int keyHash, Composer composer, ComposerSlot setKeyHash, Composer reader, kotlin.jvm.functions.Function2 block) {
        NodeUpdater.updateIfChanged(setKeyHash, composer, keyHash);
        ComposeRuntimeHelper.addSideEffect(reader, block);
    }
}

package unnamed;

/** String resources read in a group, and a node's key hash update, under the short name some screens use (see StringBuilders, NodeUpdater). */
public abstract class jq3 {
    public static String n(Composer composer, int key, int id, Composer reader, boolean isNode) {
        return StringBuilders.stringResource(composer, key, id, reader, isNode);
    }

    /** Sets the node's key hash through setKeyHash when it changed, then runs the node's block (ComposeRuntimeHelper.addSideEffect). */
    public static void x(int keyHash, Composer composer, ComposerSlot setKeyHash, Composer reader, kotlin.jvm.functions.Function2 block) {
        NodeUpdater.updateIfChanged(setKeyHash, composer, keyHash);
        ComposeRuntimeHelper.addSideEffect(reader, block);
    }

    /** A path builder whose path starts at (x, y) (ComposeHelpers.pathStartingAt). */
    public static VectorPathBuilder k(float x, float y) {
        return ComposeHelpers.pathStartingAt(x, y);
    }
}

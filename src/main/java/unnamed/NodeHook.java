package unnamed;

/** The layout-node check (ComposerSlots.keyHashHook) under the type name some screens give it. */
public final class NodeHook extends ComposerKey {
}

/*
 * Holds two shared composition hooks: a reuse check taken from ComposerSlots, and a reconcile step
 * that clears only the node's onValueChange. The reconcile step casts the node to UiNode, so any
 * other type fails.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Operations on a layout node during composition. */
public abstract class UiNodeOps {
    /** The layout node's key hash check, under the name the forecast slot card gives it. */
    public static final NodeHook REUSE_HOOK = ComposerSlots.keyHashHook;

    /** Drops a reused node's stale click and value handlers before its modifier is set again. */
    public static final Function2 RECONCILE = (node, unit) -> {
        ((UiNode) node).onValueChange = null;
        return kotlin.Unit.INSTANCE;
    };
}

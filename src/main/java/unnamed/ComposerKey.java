/*
 * Supplies one shared, stateless check that fails unless the node it is handed is a UiNode, and
 * returns Unit otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The check that layout nodes run after their key hash is set: the current node must be a layout
 * node of the tree (a composable that emits into another kind of node is a fault).
 */
public class ComposerKey extends NodeUpdater implements Function2<Object, Object, Object>, NodeAction, SlotAction, HashSetter {
    public static final ComposerKey DEFAULT = new ComposerKey();

    @Override
    public Object invoke(Object node, Object unit) {
        // Any other node type fails here, and so does null, because instanceof is false for null.
        if (!(node instanceof UiNode)) {
            throw new IllegalStateException("Not a layout node: " + node);
        }
        return kotlin.Unit.INSTANCE;
    }
}

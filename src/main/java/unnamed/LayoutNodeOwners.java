/*
 * Finds a node's owner by walking parent links up to the root. Only the root's owner counts, and a
 * tree whose root has no owner throws IllegalStateException.
 */
package unnamed;

/** The owner of a layout node: the one its tree's root holds. */
public final class LayoutNodeOwners {
    private LayoutNodeOwners() {
    }

    public static SetDebugLayout requireOwner(CoordinateHost node) {
        CoordinateHost root = node;
        while (root.parent != null) {
            root = root.parent;
        }
        if (root.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return root.owner;
    }
}

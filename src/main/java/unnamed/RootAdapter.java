/*
 * Holds the node that receives a composition's top-level nodes.
 */
package unnamed;

/** Applies a composition's nodes to a tree: its top nodes go under root. */
public final class RootAdapter {
    public final UiNode root;

    public RootAdapter(UiNode root) {
        this.root = root;
    }
}

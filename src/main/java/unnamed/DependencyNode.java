/*
 * Immutable wrapper around the NodeHolder that a transform's result depends on.
 */
package unnamed;

/**
 * The result of a BaseTransform: the holder of the node it depends on.
 */
public final class DependencyNode {
    public final NodeHolder holder;

    public DependencyNode(NodeHolder holder) {
        this.holder = holder;
    }
}

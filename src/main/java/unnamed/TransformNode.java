/*
 * Holds a semantics node's settings: the merge and clear flags and the transform. mergeDescendants
 * and transform can be reassigned in place, while clearingSemantics is fixed at construction.
 */
package unnamed;

/**
 * The node of a semantics element: whether it merges its descendants, whether it clears their
 * semantics, and the transform that sets its properties on a configuration.
 */
public final class TransformNode extends ModifierNode {
    public boolean mergeDescendants;
    public final boolean clearingSemantics;
    public ValueTransform transform;

    public TransformNode(boolean mergeDescendants, boolean clearingSemantics, ValueTransform transform) {
        this.mergeDescendants = mergeDescendants;
        this.clearingSemantics = clearingSemantics;
        this.transform = transform;
    }
}

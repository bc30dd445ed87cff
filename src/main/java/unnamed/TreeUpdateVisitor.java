/*
 * A visitor with two modes around one target node. Mode 0 pushes the target's resolved insets into
 * each visited node, and any other mode copies the visited node's resolved insets into the target.
 */
package unnamed;

public final class TreeUpdateVisitor implements ValueTransform {
    public final int mode;
    public final ConsumedInsetsNode target;

    public TreeUpdateVisitor(ConsumedInsetsNode target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object transform(Object o) {
        int mode = this.mode;
        ConsumedInsetsNode target = this.target;
        TraversalNode node = (TraversalNode) o;
        switch (mode) {
            case 0:
                {
                    // Push this node's resolved insets down to the descendant.
                    ConsumedInsetsNode child = (ConsumedInsetsNode) node;
                    IntrinsicMeasurer resolved = target.resolved;
                    // A child is changed, and its consumed insets recomputed, only when its source
                    // differs from the target's resolved value. Either way, the traversal then
                    // skips that child's subtree.
                    if (!UiHelpers.safeEquals(child.source, resolved)) {
                        child.source = resolved;
                        child.updateConsumedInsets();
                    }
                    return TraversalAction.SkipSubtreeAndContinueTraversal;
                }
            default:
                {
                    // Take the resolved insets of the nearest ancestor.
                    target.source = ((ConsumedInsetsNode) node).resolved;
                    return Boolean.FALSE;
                }
        }
    }
}

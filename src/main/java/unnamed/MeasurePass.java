/*
 * Tracks a layout node's layout state around its measure result. layoutChildren runs the inner
 * coordinator's placement block, copies the result's alignment lines and clears the pending flags.
 * onNodePlaced calls it only while layoutPending is set, so setting that flag asks for a layout.
 */
package unnamed;

/**
 * A layout node's measure pass: how its parent used its size, its alignment lines, and whether it
 * is to be laid out again. Laying out runs the placement block of the node's measure result, which
 * places its children.
 */
public final class MeasurePass {
    public final CoordinateHost node;
    public final CoordinateHost.Delegate layoutDelegate;
    public final AlignmentState alignmentLines = new AlignmentState();
    public ParentUsage measuredByParent = ParentUsage.NotUsed;
    public boolean duringAlignmentLinesQuery;
    public boolean layoutPending;
    public boolean layoutPendingForAlignment;

    public MeasurePass(CoordinateHost node, CoordinateHost.Delegate layoutDelegate) {
        this.node = node;
        this.layoutDelegate = layoutDelegate;
    }

    public PlaceableCoordinator innerCoordinator() {
        return node.nodes.inner;
    }

    public void layoutChildren() {
        PlaceableCoordinator inner = innerCoordinator();
        MeasureOutcome result = inner.measureResult;
        // When the node is not measured yet, nothing runs and the pending flags stay set.
        if (result == null) {
            return;
        }
        LayoutPhase phase = layoutDelegate.layoutState;
        // The previous phase is saved and restored at the end, so a nested layout leaves the
        // delegate in its caller's phase.
        layoutDelegate.layoutState = LayoutPhase.LayingOut;
        if (result.placementBlock != null) {
            result.placementBlock.transform(new DrawTarget(result.width, inner.getLayoutDirection()));
        }
        // Cleared before copying, so lines the new result lacks are dropped; a null map leaves
        // none.
        alignmentLines.values.clear();
        if (result.alignmentLines != null) {
            alignmentLines.values.putAll(result.alignmentLines);
        }
        alignmentLines.dirty = false;
        // The pending flags are cleared only after a run that had a result.
        layoutPending = false;
        layoutPendingForAlignment = false;
        layoutDelegate.layoutState = phase;
    }

    /** The node was placed: it lays its children out if that is pending. */
    public void onNodePlaced() {
        if (layoutPending) {
            layoutChildren();
        }
    }
}

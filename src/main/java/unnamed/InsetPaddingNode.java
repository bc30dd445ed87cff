/*
 * Pads its child by the insets that have not already been consumed further up, then measures the
 * child in the remaining space. measure subtracts the consumed insets from this node's insets side
 * by side, shrinks the incoming constraints by the totals, and places the child offset by the left
 * and top amounts. computeConsumedInsets combines the inherited measurer with this node's own.
 */
package unnamed;

public class InsetPaddingNode extends ConsumedInsetsNode implements MeasuringNode {
    public IntrinsicMeasurer constraints;

    public InsetPaddingNode(IntrinsicMeasurer intrinsicMeasurer) {
        this.constraints = intrinsicMeasurer;
    }

    @Override
    public final CombinedMeasurer computeConsumedInsets(IntrinsicMeasurer intrinsicMeasurer) {
        return new CombinedMeasurer(intrinsicMeasurer, this.constraints);
    }

    @Override
    public final void updateConsumedInsets() {
        super.updateConsumedInsets();
        RouteUtils.closeDialog(this);
    }

    @Override
    public final LayoutResult measure(MeasureScope measureScope, LayoutMeasurable measurable, long packedConstraints) {
        // Each side is clamped at 0, so a side where more was consumed than this node asks for
        // adds no padding. For example, a left inset of 24 with 32 already consumed gives 0, not
        // -8.
        int left = Math.max(0, insets.getLeft(measureScope, measureScope.getLayoutDirection()) - consumedInsets.getLeft(measureScope, measureScope.getLayoutDirection()));
        int top = Math.max(0, insets.getTop(measureScope) - consumedInsets.getTop(measureScope));
        int right = Math.max(0, insets.getRight(measureScope, measureScope.getLayoutDirection()) - consumedInsets.getRight(measureScope, measureScope.getLayoutDirection()));
        int bottom = Math.max(0, insets.getBottom(measureScope) - consumedInsets.getBottom(measureScope));
        int horizontal = right + left;
        int vertical = bottom + top;
        Buffer2 placeable = measurable.measure(SizeConstraints.offset(packedConstraints, -horizontal, -vertical));
        // The child's size plus the padding is constrained back into the original bounds, so the
        // result never exceeds the incoming constraints.
        return measureScope.layout(SizeConstraints.constrainWidth(packedConstraints, placeable.width + horizontal), SizeConstraints.constrainHeight(packedConstraints, placeable.height + vertical), ColorScheme.EMPTY, new CanvasDrawAction(placeable, left, top, 0));
    }
}

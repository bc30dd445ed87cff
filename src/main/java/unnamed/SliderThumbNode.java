/*
 * A layout node that measures and places a square slider thumb. On each measure it picks a target
 * size and offset from isLeading, isReversed and whether the child reports nonzero intrinsics. It
 * then measures the child at the current animated size and launches animations toward any target
 * the animatables do not already hold. thumbWidth and thumbOffset are seeded from the first
 * targets, and placement is handed to SliderDrawLambda.
 */
package unnamed;

public final class SliderThumbNode extends ModifierNode implements LayoutModifierNode {
    public ThumbState valueState;
    public BleConnector scope;
    public boolean isReversed;
    public boolean isLeading;
    public AnimatableFloat sizeAnimatable;
    public AnimatableFloat offsetAnimatable;
    public float thumbWidth;
    public float thumbOffset;

    @Override
    public final MeasureResult e(MeasureScope measureScope, LayoutMeasurable measurable, long constraints) {
        float minOffset = SliderTokens.PRESSED_INSET;
        // True only when both the intrinsic height at max width and the intrinsic width at max
        // height are nonzero. It affects the size only when isLeading and isReversed are both
        // false.
        boolean hasRoomForThumb = measurable.intrinsicHeight(ConstraintsHolder.maxWidth(constraints)) != 0
                && measurable.intrinsicWidth(ConstraintsHolder.maxHeight(constraints)) != 0;
        float size = measureScope.B(this.isLeading ? SliderTokens.PRESSED_SIZE
                : !hasRoomForThumb && !isReversed ? ThumbSizes.UNCHECKED_THUMB_SIZE : ThumbSizes.THUMB_SIZE);
        AnimatableFloat sizeAnimatable = this.sizeAnimatable;
        // While a size animatable exists, its current value rather than the target sets the
        // measured size. The float is truncated to an int, so 23.7 becomes 23.
        int widthPx = (int) (sizeAnimatable != null ? ((Number) sizeAnimatable.currentValue()).floatValue() : size);
        if (widthPx < 0) {
            Preconditions.fail("width and height must be >= 0");
        }
        Placeable placeable = measurable.measure(ConstraintsFactory.create(widthPx, widthPx, widthPx, widthPx));
        float x = measureScope.B((ThumbSizes.TRACK_HEIGHT - measureScope.C0(size)) / 2.0F);
        float paddingEnd = measureScope.B(ThumbSizes.TRACK_WIDTH - ThumbSizes.THUMB_SIZE - ThumbSizes.TRACK_PADDING);
        boolean leading = this.isLeading;
        // Leading and reversed gives paddingEnd minus the pressed inset, leading alone gives the
        // inset, and reversed alone gives paddingEnd. Otherwise x keeps the value computed from
        // TRACK_HEIGHT above.
        if (leading && isReversed) {
            x = paddingEnd - measureScope.B(minOffset);
        } else if (leading && !isReversed) {
            x = measureScope.B(minOffset);
        } else if (isReversed) {
            x = paddingEnd;
        }
        AnimatableFloat currentSize = this.sizeAnimatable;
        Float sizeTarget;
        if (currentSize != null) {
            sizeTarget = (Float) currentSize.valueState.getValue();
        } else {
            sizeTarget = null;
        }
        // A new animation starts when no animatable exists yet or its target differs. The last
        // AnimateFloatAction argument is 0 for size here and 1 for offset below.
        if (sizeTarget == null || sizeTarget.floatValue() != size) {
            Coroutines.launch(H0(), null, null, new AnimateFloatAction(this, size, null, 0), 3);
        }
        AnimatableFloat currentOffset = this.offsetAnimatable;
        Float offsetTarget;
        if (currentOffset != null) {
            offsetTarget = (Float) currentOffset.valueState.getValue();
        } else {
            offsetTarget = null;
        }
        if (offsetTarget == null || offsetTarget.floatValue() != x) {
            Coroutines.launch(H0(), null, null, new AnimateFloatAction(this, x, null, 1), 3);
        }
        // The stored width and offset take the first computed targets only while both are still
        // NaN.
        if (Float.isNaN(thumbWidth) && Float.isNaN(thumbOffset)) {
            thumbWidth = size;
            thumbOffset = x;
        }
        SliderDrawLambda placementBlock = new SliderDrawLambda(placeable, this, x);
        return measureScope.k0(widthPx, widthPx, LayoutDefaults.NO_LINES, placementBlock);
    }

    @Override
    public final boolean I0() {
        return false;
    }

    /**
     * Launches a DispatchingSuspendLambda for this node, with code 22, through Coroutines.launch.
     */
    @Override
    public final void L0() {
        Coroutines.launch(H0(), null, null, new DispatchingSuspendLambda(this, null, 22), 3);
    }
}

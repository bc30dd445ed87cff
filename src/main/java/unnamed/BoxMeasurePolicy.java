/*
 * Measures its child as a square whose side depends on the incoming minimum width. At or above
 * THRESHOLD_SMALL it uses SIZE_SMALL, else at or above THRESHOLD_MEDIUM it uses SIZE_MEDIUM, and
 * otherwise SIZE_LARGE. The side is rounded to pixels, the child is measured with exact
 * constraints, and the layout takes the child's measured size.
 */
package unnamed;

public final class BoxMeasurePolicy implements SizedLayout {
    @Override
    public final LayoutResult measure(MeasureContext measureScope, LayoutMeasurable measurable, long constraints) {
        float minWidthPx = measureScope.toPx(ConstraintsHolder.minWidth(constraints));
        int size = measureScope.roundToPx(FloatUtils.compare(minWidthPx, HourClockUtil.THRESHOLD_SMALL) >= 0 ? ClickableHelper.SIZE_SMALL : FloatUtils.compare(minWidthPx, HourClockUtil.THRESHOLD_MEDIUM) >= 0 ? HourClockUtil.SIZE_MEDIUM : HourClockUtil.SIZE_LARGE);
        if (!(size >= 0 & size >= 0)) {
            ArgChecks.require("width and height must be >= 0");
        }
        Buffer2 placeable = measurable.measure(SizeConstraints.exact(size, size, size, size));
        int width = placeable.width;
        int height = placeable.height;
        return measureScope.layout(width, height, EmptyMapHolder.INSTANCE, new PlacementBlock(placeable, 1));
    }
}

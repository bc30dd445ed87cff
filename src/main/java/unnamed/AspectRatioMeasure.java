/*
 * Sizes one child to a width-to-height ratio held in two integer fields. measure fits the ratio
 * into the incoming constraints and recomputes the free dimension when exactly one axis is
 * unbounded. It then measures the child with limits built from that single size and lays out at
 * the size the child reports.
 */
package unnamed;

public final class AspectRatioMeasure extends ModifierNode implements MeasuringNode {
    public int widthRatio;
    public int heightRatio;

    @Override
    public final MeasureOutcome measure(MeasureScope measureScope, LayoutMeasurable measurable, long constraints) {
        int measuredHeight;
        int measuredWidth;
        long limits;
        measurable.getClass();
        // the ratio is packed with the width in the high and the height in the low 32 bits
        long ratioConstraints = SizeConstraints.constrainSize(constraints, (long) widthRatio << 32 | heightRatio & 4294967295L);
        // Unbounded height with bounded width: the width comes from the constrained size and the
        // height follows by integer division, e.g. ratio 16:9 at width 320 gives height 180;
        // widthRatio must be non-zero on this path.
        if (ConstraintsHolder.maxHeight(constraints) == Integer.MAX_VALUE && ConstraintsHolder.maxWidth(constraints) != Integer.MAX_VALUE) {
            measuredWidth = (int) (ratioConstraints >> 32);
            measuredHeight = heightRatio * measuredWidth / widthRatio;
            limits = SizeConstraints.of(measuredWidth, measuredWidth, measuredHeight, measuredHeight);
        } else if (ConstraintsHolder.maxWidth(constraints) == Integer.MAX_VALUE && ConstraintsHolder.maxHeight(constraints) != Integer.MAX_VALUE) {
            // Mirror case: the height is taken from the low 32 bits and the width derived from it,
            // e.g. 16:9 at height 90 gives width 160; heightRatio must be non-zero here.
            measuredHeight = (int) (ratioConstraints & 4294967295L);
            measuredWidth = widthRatio * measuredHeight / heightRatio;
            limits = SizeConstraints.of(measuredWidth, measuredWidth, measuredHeight, measuredHeight);
        } else {
            measuredWidth = (int) (ratioConstraints >> 32);
            measuredHeight = (int) (ratioConstraints & 4294967295L);
            limits = SizeConstraints.of(measuredWidth, measuredWidth, measuredHeight, measuredHeight);
        }
        Buffer2 buffer = measurable.measure(limits);
        int width = buffer.width;
        int height = buffer.height;

        BlockInvoker block = new BlockInvoker(buffer, 5);
        return measureScope.layout(width, height, ColorScheme.DEFAULT, block);
    }
}

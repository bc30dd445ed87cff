/*
 * Base layout modifier that lets a subclass rewrite the constraints used to measure its single
 * child. measure asks adjust for new constraints, combines them with the incoming ones when
 * shouldConstrain is true, and measures the child with the result. It then lays itself out at
 * exactly the child's size, with placement done by a BlockInvoker. All four intrinsic size queries
 * pass straight through to the child, whatever the mode.
 */
package unnamed;

public abstract class TimedAdjuster extends ModifierNode implements IntrinsicModifier {
    /**
     * mode is chosen at construction. In the code here it only selects between intrinsic branches
     * that do the same thing.
     */
    public final int mode;

    /**
     * Returns replacement constraints in the same packed long form as the incoming ones.
     */
    public abstract long adjust(LayoutMeasurable layoutMeasurable, long j);

    public abstract boolean shouldConstrain();

    public TimedAdjuster(int i) {
        this.mode = i;
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope intrinsicScope, LayoutMeasurable intrinsicMeasurable, int height) {
        // Both branches forward the same call, so every mode reports the child's own intrinsic
        // width for the given height.
        switch (this.mode) {
            case 0:
                return intrinsicMeasurable.minIntrinsicWidth(height);
            default:
                return intrinsicMeasurable.minIntrinsicWidth(height);
        }
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope intrinsicScope, LayoutMeasurable intrinsicMeasurable, int height) {
        switch (this.mode) {
            case 0:
                return intrinsicMeasurable.maxIntrinsicWidth(height);
            default:
                return intrinsicMeasurable.maxIntrinsicWidth(height);
        }
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope intrinsicScope, LayoutMeasurable intrinsicMeasurable, int width) {
        switch (this.mode) {
            case 0:
                return intrinsicMeasurable.minIntrinsicHeight(width);
            default:
                return intrinsicMeasurable.minIntrinsicHeight(width);
        }
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope intrinsicScope, LayoutMeasurable intrinsicMeasurable, int width) {
        switch (this.mode) {
            case 0:
                return intrinsicMeasurable.maxIntrinsicHeight(width);
            default:
                return intrinsicMeasurable.maxIntrinsicHeight(width);
        }
    }

    @Override
    public MeasureOutcome measure(MeasureScope measureScope, LayoutMeasurable measurable, long constraints) {
        long adjust = adjust(measurable, constraints);
        // When shouldConstrain is true, the adjusted constraints are passed through
        // SizeConstraints.constrain together with the incoming ones. Otherwise they are handed to
        // the child unchanged.
        Buffer2 measuredTextBuffer = measurable.measure(shouldConstrain() ? SizeConstraints.constrain(constraints, adjust) : adjust);
        // The layout takes the child's measured width and height, so this node ends up exactly as
        // large as its child.
        return measureScope.layout(measuredTextBuffer.width, measuredTextBuffer.height, ColorScheme.DEFAULT, new BlockInvoker(measuredTextBuffer, 4));
    }
}

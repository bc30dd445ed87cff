/*
 * A contract for a measurable child. intrinsicHeight defaults to the minimum intrinsic height, so
 * implementers override it only when they need a different rule.
 */
package unnamed;

/**
 * A child a layout measures: its parent data, its intrinsic sizes, and measure under packed
 * constraints (ConstraintsHolder), which gives the placeable to place.
 */
public interface LayoutMeasurable {
    Object getParentData();

    /**
     * height is the size available on the other axis.
     */
    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    /** The least height that shows the content at width. */
    default int intrinsicHeight(int width) {
        return minIntrinsicHeight(width);
    }

    Buffer2 measure(long constraints);
}

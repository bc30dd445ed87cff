/*
 * Extends MeasuringNode with four intrinsic-size queries, each answered from a child measurable
 * given the opposite dimension: widths take a height and heights take a width.
 */
package unnamed;

/** A layout modifier node: it measures its child, and gives its intrinsic sizes from the child's. */
public interface IntrinsicModifier extends MeasuringNode {
    int minIntrinsicWidth(IntrinsicScope intrinsicScope, LayoutMeasurable intrinsicMeasurable, int height);

    int maxIntrinsicWidth(IntrinsicScope intrinsicScope, LayoutMeasurable intrinsicMeasurable, int height);

    int minIntrinsicHeight(IntrinsicScope intrinsicScope, LayoutMeasurable intrinsicMeasurable, int width);

    int maxIntrinsicHeight(IntrinsicScope intrinsicScope, LayoutMeasurable intrinsicMeasurable, int width);
}

/*
 * A measurement contract for layout nodes. measure is abstract. The four intrinsic queries have
 * defaults that ask every child with the same cross-axis size and keep the largest answer, so the
 * children overlap as in a box instead of adding up. Each default casts the list items to
 * LayoutMeasurable, so a list that holds anything else fails with a ClassCastException.
 */
package unnamed;

import java.util.List;

/**
 * How a layout node (CoordinateHost) measures its children (their LayoutMeasurables) under packed
 * constraints. Its intrinsic sizes are by default those of a box: the largest of its children's.
 */
public interface NodeMeasurePolicy {
    MeasureOutcome measure(MeasureScope scope, List measurables, long constraints);

    default int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        // Starts at 0, so an empty child list gives 0 and no result is ever negative.
        int size = 0;
        for (Object measurable : measurables) {
            // Example: children that report 30 and 45 at this height give 45, not 75.
            size = Math.max(size, ((LayoutMeasurable) measurable).minIntrinsicWidth(height));
        }
        return size;
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        int size = 0;
        for (Object measurable : measurables) {
            size = Math.max(size, ((LayoutMeasurable) measurable).maxIntrinsicWidth(height));
        }
        return size;
    }

    default int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        int size = 0;
        for (Object measurable : measurables) {
            size = Math.max(size, ((LayoutMeasurable) measurable).minIntrinsicHeight(width));
        }
        return size;
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        int size = 0;
        for (Object measurable : measurables) {
            size = Math.max(size, ((LayoutMeasurable) measurable).maxIntrinsicHeight(width));
        }
        return size;
    }
}

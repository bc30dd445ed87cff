/*
 * One method that measures the child under packed constraints and returns its size, lines and
 * placement.
 */
package unnamed;

/** A modifier node that measures its child (the measurable) under the constraints and lays it out. */
public interface MeasuringNode {
    MeasureOutcome measure(MeasureScope measureScope, LayoutMeasurable measurable, long constraints);
}

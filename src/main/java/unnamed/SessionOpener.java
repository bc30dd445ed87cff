/*
 * Adds to MeasuringNode a measure call that takes a scope, a measurable and constraints packed in
 * a long.
 */
package unnamed;

public interface SessionOpener extends MeasuringNode {
    MeasureOutcome measure(MeasureScope measureScope, LayoutMeasurable layoutMeasurable, long constraints);
}

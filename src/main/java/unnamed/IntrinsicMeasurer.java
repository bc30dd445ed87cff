/*
 * Four intrinsic size queries; only the width queries take a layout direction.
 */
package unnamed;

/**
 * Intrinsic width and height measurements.
 */
public interface IntrinsicMeasurer {

  int measureMinWidth(MeasureScope scope, LayoutDirection direction);

  int measureMinHeight(MeasureScope scope);

  int measureMaxWidth(MeasureScope scope, LayoutDirection direction);

  int measureMaxHeight(MeasureScope scope);
}

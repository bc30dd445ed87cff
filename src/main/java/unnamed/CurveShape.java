package unnamed;

/**
 * The shape of a FloatCurve between its bounds.
 */
public interface CurveShape {
}

/*
 * Holds a double-tap flag and the point of that tap as plain mutable public fields.
 */
package unnamed;

/**
 * The view whose gestures a listener reports: whether a double tap began, and where.
 */
public final class GestureHost {
    public boolean doubleTapped;
    public android.graphics.PointF doubleTapPoint;
}

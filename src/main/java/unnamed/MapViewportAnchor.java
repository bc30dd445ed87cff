/*
 * Keeps anchor settings for a map gesture controller and picks the center point used for a
 * viewport.
 */
package unnamed;

import android.graphics.PointF;

public final class MapViewportAnchor {
    public boolean centered;
    public final double damping;
    public final float paddingX;
    public final float paddingY;
    public double pivotX;
    public double pivotY;
    public final float radius;
    public float scale;
    public final MapGestureController source;

    public MapViewportAnchor(MapGestureController mapGestureController, double d, float f, float f2, float f3) {
        this.source = mapGestureController;
        this.paddingX = f;
        this.paddingY = f2;
        this.radius = f3;
        // Stores the given value scaled by 0.004, so 250 becomes 1.0.
        this.damping = d * 0.004;
    }

    public final PointF getCenterPoint(Viewport viewport) {
        GestureSettings gestureSettings = this.source.gestureSettings;
        // When centered is set, uses the middle of the controller's view bounds, so bounds of 1080
        // by 1920 give (540, 960); otherwise it uses the viewport's own center.
        return this.centered ? new PointF(gestureSettings.viewBounds.width() / 2.0f, gestureSettings.viewBounds.height() / 2.0f) : viewport.center;
    }
}

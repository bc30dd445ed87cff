/*
 * Turns a drag delta into a camera move for a MapGestureController.
 */
package unnamed;

import java.util.Iterator;

import org.maplibre.android.log.Logger;

public final class MoveGestureListener {
    public final MapGestureController controller;

    public MoveGestureListener(MapGestureController controller) { this.controller = controller; }

    public final void onMove(float deltaX, float deltaY) {
        // NaN deltas are logged and dropped. A zero delta returns before any camera interaction
        // starts.
        if (Float.isNaN(deltaX) || Float.isNaN(deltaY)) {
            Logger.e("MapGestureDetector", "Could not call onMove with parameters " + deltaX + "," + deltaY);
            return;
        }
        if (deltaX == 0.0f && deltaY == 0.0f) {
            return;
        }

        MapGestureController controller = this.controller;
        controller.cameraController.beginInteraction(1);

        float panX = deltaX;
        // With panning disabled, only the horizontal component is zeroed and the vertical delta
        // still moves the camera. Both deltas are negated and applied with duration 0.
        if (!controller.gestureSettings.panEnabled) panX = 0.0f;
        controller.mapCamera.moveBy(-panX, -deltaY, 0L);

        Iterator<MapGestureRotationListener> it = controller.shoveListeners.iterator();
        // A non-empty shoveListeners collection makes this throw the error built by
        // HashCombine.iteratorError.
        if (it.hasNext()) throw HashCombine.iteratorError(it);

    }
}

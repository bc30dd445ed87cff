package unnamed;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;

/**
 * When the camera comes to rest, passes its target and zoom to the controller's
 * pending focus, if one is set.
 */
public final class CameraMoveRelay implements CameraIdleCallback {

    public final MapController mapState;
    public final MapLibreMap map;

    public CameraMoveRelay(MapController mapState, MapLibreMap map) {
        this.mapState = mapState;
        this.map = map;
    }

    @Override
    public final void onCameraIdle() {
        CameraPosition position = map.getCameraPosition();
        LatLng target = position.target;
        // A null target or a null pending focus drops the idle event without any effect.
        if (target != null) {
            PendingFocus pendingFocus = mapState.pendingFocus;
            if (pendingFocus != null) {
                pendingFocus.set(
                        new CameraTarget(target.a(), target.b(), position.zoom));
            }
        }
    }
}

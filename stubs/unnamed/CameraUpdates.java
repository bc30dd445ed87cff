/* Stand-in for MapLibre's camera update factory (a map renderer, not rebuilt here). */
package unnamed;

import org.maplibre.android.camera.CameraPosition;

public final class CameraUpdates {
    private CameraUpdates() {
    }

    public static CameraMove fromPosition(CameraPosition position) {
        return new CameraMove(position);
    }
}

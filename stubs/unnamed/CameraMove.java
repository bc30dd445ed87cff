/* Stand-in for MapLibre's camera update (a map renderer, not rebuilt here): the position to move to. */
package unnamed;

import org.maplibre.android.camera.CameraPosition;

public final class CameraMove {
    public final CameraPosition position;

    public CameraMove(CameraPosition position) {
        this.position = position;
    }
}

/* Stand-in for MapLibre (a map renderer, not rebuilt here): called members only; it keeps what the app adds and draws nothing. */
package org.maplibre.android.maps;

import unnamed.CameraMove;

/** Moves the map's camera at once. */
public final class Transform {
    public void f(MapLibreMap map, CameraMove update) {
        map.camera = update.position;
    }
}

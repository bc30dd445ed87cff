/* Stand-in for MapLibre (a map renderer, not rebuilt here): called members only; it keeps what the app adds and draws nothing. */
package org.maplibre.android.maps;

import org.maplibre.android.maps.renderer.MapRenderer;

/** The map's view: its renderer and its lifecycle. */
public final class MapView {
    public MapRenderer mapRenderer = new MapRenderer();
    public boolean stopped;
    public boolean destroyed;

    public void onDestroy() {
        destroyed = true;
    }

    public void onStop() {
        stopped = true;
    }
}

/* Stand-in for MapLibre (a map renderer, not rebuilt here): called members only; it keeps what the app adds and draws nothing. */
package org.maplibre.android.style.layers;

public final class CircleLayer extends Layer {
    /**
     * Takes no source id, unlike MapLibre's CircleLayer, which takes a layer id and a source id.
     */
    public CircleLayer(String id) {
        this.id = id;
    }
}

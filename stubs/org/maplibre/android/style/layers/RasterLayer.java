/* Stand-in for MapLibre (a map renderer, not rebuilt here): called members only; it keeps what the app adds and draws nothing. */
package org.maplibre.android.style.layers;

public final class RasterLayer extends Layer {
    public String sourceId;

    public void initialize(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }
}

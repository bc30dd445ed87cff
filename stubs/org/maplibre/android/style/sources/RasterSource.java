/* Stand-in for MapLibre (a map renderer, not rebuilt here): called members only; it keeps what the app adds and draws nothing. */
package org.maplibre.android.style.sources;

import java.util.HashMap;

public final class RasterSource extends Source {
    public HashMap options;
    public int tileSize;

    public void initialize(String id, HashMap options, int tileSize) {
        this.id = id;
        this.options = options;
        this.tileSize = tileSize;
    }
}

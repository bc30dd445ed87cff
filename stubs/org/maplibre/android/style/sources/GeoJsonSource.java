/* Stand-in for MapLibre (a map renderer, not rebuilt here): called members only; it keeps what the app adds and draws nothing. */
package org.maplibre.android.style.sources;

import org.maplibre.geojson.Point;

public final class GeoJsonSource extends Source {
    public final Point point;

    /**
     * Leaves id null, while MapLibre's GeoJsonSource takes its id in the constructor.
     */
    public GeoJsonSource(Point point) {
        this.point = point;
    }
}

/* Stand-in for MapLibre (a map renderer, not rebuilt here): called members only; it keeps what the app adds and draws nothing. */
package org.maplibre.android.geometry;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    /**
     * Takes any latitude, where MapLibre's LatLng rejects one outside -90 to 90.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

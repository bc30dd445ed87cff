/*
 * An immutable point and zoom; nothing is checked, so any latitude, longitude or zoom is kept as
 * given.
 */
package unnamed;

/** Where the map's camera should look: a point and a zoom. */
public final class CameraTarget {
    public final double latitude;
    public final double longitude;
    public final double zoom;

    public CameraTarget(double latitude, double longitude, double zoom) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.zoom = zoom;
    }
}

/*
 * Immutable latitude and longitude pair with value equality. equals uses Double.compare, so NaN
 * equals NaN and 0.0 differs from -0.0, matching Double.hashCode. The hash is 31 times the lat
 * hash plus the lon hash.
 */
package unnamed;

public final class GeoFix implements Coordinate {
    public final double lat;
    public final double lon;

    public GeoFix(double d, double d2) {
        this.lat = d;
        this.lon = d2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoFix)) {
            return false;
        }
        GeoFix geoFix = (GeoFix) obj;
        return Double.compare(this.lat, geoFix.lat) == 0 && Double.compare(this.lon, geoFix.lon) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.lon) + (Double.hashCode(this.lat) * 31);
    }

    @Override
    public final String toString() {
        return "Fix(lat=" + this.lat + ", lon=" + this.lon + ")";
    }
}

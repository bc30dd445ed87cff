/*
 * Immutable map point with value equality over all three fields and a matching hashCode and
 * toString.
 */
package unnamed;

/** A map point: latitude, longitude and the label shown for it. */
public final class GeoPoint {
    public final double latitude;
    public final double longitude;
    public final String label;

    public GeoPoint(double latitude, double longitude, String label) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.label = label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GeoPoint)) return false;
        GeoPoint p = (GeoPoint) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode, so equal points hash alike.
        return Double.compare(latitude, p.latitude) == 0 && Double.compare(longitude, p.longitude) == 0
                && UiHelpers.safeEquals(label, p.label);
    }

    @Override
    public int hashCode() {
        int h = (Double.hashCode(latitude) * 31 + Double.hashCode(longitude)) * 31;
        // A null label adds 0 to the hash.
        return h + (label == null ? 0 : label.hashCode());
    }

    @Override
    public String toString() {
        return "GeoPoint(latitude=" + latitude + ", longitude=" + longitude + ", label=" + label + ")";
    }
}

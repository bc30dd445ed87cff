/*
 * Holds an optional latitude and longitude pair.
 */
package unnamed;


/** The MobileOutdoorGeo payload, as its serializer reads and writes it. */
public final class MobileOutdoorGeo {
    public final Double lat;
    public final Double lon;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public MobileOutdoorGeo(int seen, Double lat, Double lon) {
        // Both values are stored as passed; seen plays no part in this constructor.
        this.lat = lat;
        this.lon = lon;
    }
}

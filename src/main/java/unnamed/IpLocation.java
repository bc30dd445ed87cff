/*
 * Builds the location from values a generated deserializer read, with seen marking which were
 * present: lat and lon are required, and each of the six text fields falls back to null when its
 * bit is clear.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** The IpLocation payload, as its serializer reads and writes it. */
public final class IpLocation {
    public final double lat;
    public final double lon;
    public final String city;
    public final String regionCode;
    public final String countryCode;
    public final String label;
    public final String source;
    public final String accuracy;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public IpLocation(int seen, double lat, double lon, String city, String regionCode, String countryCode, String label, String source, String accuracy) {
        // Mask 3 covers bits 0 and 1, lat and lon; seen 5, for instance, has lat but not lon, so
        // the missing-field exception is raised with that mask.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, IpLocationSerializer.INSTANCE.getDescriptor());
        }
        this.lat = lat;
        this.lon = lon;
        this.city = (seen & 4) == 0 ? null : city;
        this.regionCode = (seen & 8) == 0 ? null : regionCode;
        this.countryCode = (seen & 16) == 0 ? null : countryCode;
        this.label = (seen & 32) == 0 ? null : label;
        this.source = (seen & 64) == 0 ? null : source;
        this.accuracy = (seen & 128) == 0 ? null : accuracy;
    }
}

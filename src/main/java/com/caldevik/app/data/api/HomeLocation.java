/*
 * Holds a home location's four optional elements and uses the seen mask to null out any element
 * the caller marks absent.
 */
package com.caldevik.app.data.api;

/** A home's saved location as the backend sends it: coordinates, a label and where it came from. */
public final class HomeLocation {
    public final Double lat;
    public final Double lon;
    public final String label;
    public final String locationSource;

    /** Bit n of the mask marks element n as read; each element is optional and null when absent. */
    public HomeLocation(int seen, Double lat, Double lon, String label, String locationSource) {
        // Example: seen 11 (bits 0, 1 and 3) keeps lat, lon and locationSource but makes label
        // null, whatever label was passed.
        this.lat = (seen & 1) == 0 ? null : lat;
        this.lon = (seen & 2) == 0 ? null : lon;
        this.label = (seen & 4) == 0 ? null : label;
        this.locationSource = (seen & 8) == 0 ? null : locationSource;
    }
}

/*
 * Immutable pair of strings for a tile; the constructor stores both as given.
 */
package unnamed;

/** A tile value shown as a text and an optional detail. */
public final class OtherTextValue extends OutdoorFitTileValue {
    public final String value;
    public final String detail;

    public OtherTextValue(String value, String detail) {
        this.value = value;
        this.detail = detail;
    }
}

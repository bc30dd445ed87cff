/*
 * Immutable value holder whose six fields are all final and set once in the constructor, with the
 * colour kept in a long.
 */
package unnamed;

/** A gauge's reading of a channel (RoomsUiMapper.buildChannelValue): its label, 0 to 100 band score, value, digits and colour. */
public final class ChannelReading {
    public final String key;
    public final String label;
    public final int band;
    public final int value;
    public final int digits;
    public final long color;

    public ChannelReading(String key, String label, int band, int value, int digits, long color) {
        this.key = key;
        this.label = label;
        this.band = band;
        this.value = value;
        this.digits = digits;
        this.color = color;
    }
}

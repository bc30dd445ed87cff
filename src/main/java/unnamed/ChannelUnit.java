/*
 * Each constant fixes its display symbol in the constructor, and the field is final, so a unit's
 * symbol never changes.
 */
package unnamed;

/**
 * The unit a sensor channel's readings are in.
 */
public enum ChannelUnit {
    Celsius("°C"),
    Percent("%"),
    Ppm("ppm"),
    Index(""),
    MicrogramsPerCubicMetre("µg/m³");

    /** How the unit shows after a value (an index shows none). */
    public final String symbol;

    ChannelUnit(String symbol) {
        this.symbol = symbol;
    }
}

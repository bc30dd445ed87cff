package unnamed;

/**
 * The unit a sensor channel's readings are in.
 */
public enum ChannelUnit {
    Celsius,
    Percent,
    Ppm,
    Index,
    MicrogramsPerCubicMetre
}

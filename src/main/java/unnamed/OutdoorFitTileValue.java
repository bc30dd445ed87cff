package unnamed;

/** The value of an outdoor fit tile: a text pair, an AQI with its band, a pollen level, other text, out of season or unavailable. */
public abstract class OutdoorFitTileValue {
}

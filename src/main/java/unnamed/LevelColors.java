/*
 * Derives an opaque ARGB colour from a level's band colour by keeping its low 24 RGB bits and
 * forcing alpha to 0xFF.
 */
package unnamed;

/** A channel level's color: its band's AQI color, opaque; FALLBACK (a neutral grey) without a reading. */
public final class LevelColors {
    public static final long FALLBACK = 0xFF9E9E9EL;

    private LevelColors() {
    }

    public static long colorOf(ChannelLevel level) {
        // A band colour of 0x00FF0000 gives 0xFFFF0000.
        return 0xFF000000L | (AirQualityUtils.colorForBand(level.index) & 0xFFFFFFL);
    }
}

/*
 * Models a reading's rank on a six-level scale plus how far it lies through that level's band.
 * Constructors chain to the four-argument one, defaulting value and fraction to 0. score and
 * bandValue each look up a range pair for the clamped index and interpolate through it by
 * fraction. Equality and hashing use only key and index.
 */
package unnamed;

/**
 * A reading's level on its channel's scale: the level's key and its rank on the scale, so that a
 * change of rank between two readings is a crossing.
 */
public final class ChannelLevel {
    public final String key;
    public final int index;
    /** How far a reading lies above its channel's floor (0 for the scale's levels). */
    public final double value;
    /** The band (index), as RoomsUiMapper names it, and how far the reading lies through it (0 to 1). */
    public final int band;
    public final double fraction;

    /** The six levels of the channels' scales in rank order, as AirQualityUtils bands them (0 to 5). */
    public static final java.util.List LEVELS = java.util.List.of(new ChannelLevel("good", 0), new ChannelLevel("moderate", 1),
            new ChannelLevel("sensitive", 2), new ChannelLevel("unhealthy", 3), new ChannelLevel("very_unhealthy", 4), new ChannelLevel("hazardous", 5));
    /**
     * ALL is the same list object as LEVELS, not a copy.
     */
    public static final java.util.List ALL = LEVELS;

    public ChannelLevel(String key, int index) {
        this(key, index, 0.0);
    }

    public ChannelLevel(String key, int index, double value) {
        this(key, index, value, 0.0);
    }

    public ChannelLevel(String key, int index, double value, double fraction) {
        this.key = key;
        this.index = index;
        this.value = value;
        // band is never set on its own, so it always equals index.
        this.band = index;
        this.fraction = fraction;
    }

    /** The level's place on a 0 to 1 scale: its band's share of AirQualityUtils.FRACTION_RANGES, as far through as the reading. */
    public float score() {
        // Narrowing to float means score can carry less precision than bandValue for the same
        // level.
        return (float) within((ErrorCodeEntry) AirQualityUtils.FRACTION_RANGES.get(AirQualityUtils.clampBand(index)));
    }

    /** The level as a 0 to 100 score: its band's AirQualityUtils.BAND_RANGES, as far through as the reading. */
    public double bandValue() {
        return within((ErrorCodeEntry) AirQualityUtils.BAND_RANGES.get(AirQualityUtils.clampBand(index)));
    }

    private double within(ErrorCodeEntry range) {
        double low = ((Number) range.first).doubleValue();
        // For a range of (20, 40) and a fraction of 0.25, this gives 20 + 20 * 0.25 = 25. A
        // fraction outside 0 to 1 is not clamped and lands beyond the range.
        return low + (((Number) range.second).doubleValue() - low) * fraction;
    }

    public double value() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        // Because value and fraction are ignored, a reading compares equal to its matching entry
        // in LEVELS.
        return other instanceof ChannelLevel && key.equals(((ChannelLevel) other).key) && index == ((ChannelLevel) other).index;
    }

    @Override
    public int hashCode() {
        // This hashes the same two fields equals compares, keeping the two consistent.
        return key.hashCode() * 31 + index;
    }

    @Override
    public String toString() {
        return "ChannelLevel(key=" + key + ", index=" + index + ")";
    }
}

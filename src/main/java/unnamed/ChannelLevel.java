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

    /** The six levels of the channels' scales in rank order, as AirQualityUtils bands them (0 to 5). */
    public static final java.util.List LEVELS = java.util.List.of(new ChannelLevel("good", 0), new ChannelLevel("moderate", 1),
            new ChannelLevel("sensitive", 2), new ChannelLevel("unhealthy", 3), new ChannelLevel("very_unhealthy", 4), new ChannelLevel("hazardous", 5));

    public ChannelLevel(String key, int index) {
        this(key, index, 0.0);
    }

    public ChannelLevel(String key, int index, double value) {
        this.key = key;
        this.index = index;
        this.value = value;
    }

    public double value() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChannelLevel && key.equals(((ChannelLevel) other).key) && index == ((ChannelLevel) other).index;
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + index;
    }

    @Override
    public String toString() {
        return "ChannelLevel(key=" + key + ", index=" + index + ")";
    }
}

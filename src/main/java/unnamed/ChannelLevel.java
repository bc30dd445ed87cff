package unnamed;

/**
 * A reading's level on its channel's scale: the level's key and its rank on the scale, so that a
 * change of rank between two readings is a crossing.
 */
public final class ChannelLevel {
    public final String key;
    public final int index;

    public ChannelLevel(String key, int index) {
        this.key = key;
        this.index = index;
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

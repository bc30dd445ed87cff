/*
 * An AlertBand that holds one level; two bands with the same level are equal and hash alike,
 * because hashCode is the level itself.
 */
package unnamed;

/** A numeric alert tier, 1 to 4. */
public final class NumericBand extends AlertBand {
    public final int level;

    public NumericBand(int level) {
        this.level = level;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof NumericBand && ((NumericBand) other).level == level;
    }

    @Override
    public final int hashCode() {
        return level;
    }

    @Override
    public final String toString() {
        return "NumericBand(level=" + level + ")";
    }
}

/*
 * A value type: two styles are equal when both kind and daytime match, and hashCode agrees with
 * that.
 */
package unnamed;

/** A weather icon: the kind of weather a code names, by day or night. */
public final class SignalStyle {
    public final String kind;
    public final boolean daytime;

    public SignalStyle(String kind, boolean daytime) {
        this.kind = kind;
        this.daytime = daytime;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SignalStyle && kind.equals(((SignalStyle) other).kind) && daytime == ((SignalStyle) other).daytime;
    }

    @Override
    public int hashCode() {
        // Day and night of one kind differ by exactly 1 in hash: a kind hashing to h gives 31h+1
        // by day and 31h by night.
        return kind.hashCode() * 31 + (daytime ? 1 : 0);
    }
}

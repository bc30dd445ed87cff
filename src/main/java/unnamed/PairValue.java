/*
 * Immutable pair of any two objects, null allowed. Equality and hash come from Objects.equals and
 * Objects.hash over both values, and toString prints them as (first, second).
 */
package unnamed;

import java.util.Objects;

/** Two values. */
public final class PairValue {
    public final Object first;
    public final Object second;

    public PairValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PairValue && Objects.equals(first, ((PairValue) obj).first) && Objects.equals(second, ((PairValue) obj).second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}

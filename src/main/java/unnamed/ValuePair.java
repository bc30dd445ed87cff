/*
 * A pair of two final fields with value equality. Objects.equals and Objects.hash accept nulls.
 * toString prints a pair of 1 and null as "(1, null)".
 */
package unnamed;

import java.util.Objects;

/** Two values. */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ValuePair && Objects.equals(first, ((ValuePair) obj).first) && Objects.equals(second, ((ValuePair) obj).second);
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

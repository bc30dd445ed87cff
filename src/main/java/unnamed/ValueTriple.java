/*
 * Bundles three values of any type into one object that compares, hashes and prints by its
 * contents.
 */
package unnamed;

import java.util.Objects;

/** Three values held together. */
public final class ValueTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also fails for null, so equals(null) is false, and Objects.equals lets two
        // null slots match.
        if (!(other instanceof ValueTriple)) {
            return false;
        }
        ValueTriple triple = (ValueTriple) other;
        return Objects.equals(first, triple.first) && Objects.equals(second, triple.second) && Objects.equals(third, triple.third);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        // For example, new ValueTriple(1, null, "a") prints as (1, null, a).
        return "(" + first + ", " + second + ", " + third + ")";
    }
}

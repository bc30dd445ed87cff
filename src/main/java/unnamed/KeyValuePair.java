/*
 * Immutable pair whose equality, hash and text all follow both fields. Either field may be null.
 */
package unnamed;

import java.util.Objects;

/** A key and its value. */
public final class KeyValuePair {
    public final Object first;
    public final Object second;

    public KeyValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyValuePair && Objects.equals(first, ((KeyValuePair) other).first) && Objects.equals(second, ((KeyValuePair) other).second);
    }

    @Override
    public int hashCode() {
        // Example: first "a" (hash 97) and second null (hash 0) give 97 * 31 + 0 = 3007.
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}

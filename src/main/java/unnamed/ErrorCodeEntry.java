/*
 * Immutable pair whose equality and hash cover both members, with null allowed in either.
 */
package unnamed;

/** A pair of values (a range's low and high end, a request and its flag ...). */
public final class ErrorCodeEntry {
    public final Object first;
    public final Object second;

    public ErrorCodeEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ErrorCodeEntry)) return false;
        ErrorCodeEntry other = (ErrorCodeEntry) obj;
        return UiHelpers.safeEquals(first, other.first) && UiHelpers.safeEquals(second, other.second);
    }

    @Override
    public int hashCode() {
        // Null counts as 0; for example ("a", null) hashes to 97 * 31 = 3007, and (null, null)
        // hashes to 0.
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        // For example, the pair of 1 and 2 prints as (1, 2).
        return "(" + first + ", " + second + ")";
    }
}

/*
 * An immutable ReadResult carrying a count, equal to another only when the counts match.
 */
package unnamed;

public final class UnreadableRecords implements ReadResult {
    public final int count;

    public UnreadableRecords(int i) {
        this.count = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnreadableRecords)) {
            return false;
        }
        UnreadableRecords other = (UnreadableRecords) obj;
        return this.count == other.count;
    }

    @Override
    public final int hashCode() {
        // Uses the count's own hash, so equal counts always give equal hashes.
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        // The text is built by HashCombine.describe from the count and the given prefix and
        // suffix.
        return HashCombine.describe(this.count, "UnreadableRecords(count=", ")");
    }
}

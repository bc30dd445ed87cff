/*
 * InstallationRecoveryState carrying a single count; two instances are equal when their counts
 * match, the hash is the count itself, and toString formats it with the "Unverified(count=" and
 * ")" labels.
 */
package unnamed;

final public class UnverifiedCount implements InstallationRecoveryState {
    public final int count;

    public UnverifiedCount(int i) {
        this.count = i;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnverifiedCount)) {
            return false;
        }
        UnverifiedCount recovery = (UnverifiedCount) other;
        return this.count == recovery.count;
    }

    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    public final String toString() {
        return HashCombine.format(this.count, "Unverified(count=", ")");
    }
}

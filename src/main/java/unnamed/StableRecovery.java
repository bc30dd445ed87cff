/*
 * Singleton StorageKeyProvider whose storage key is the constant "stable_recovery"; every
 * StableRecovery equals every other, with a fixed hash code and a fixed printed name.
 */
package unnamed;

final public class StableRecovery implements StorageKeyProvider {
    public static final StableRecovery INSTANCE = new StableRecovery();

    @Override // unnamed.StorageKeyProvider
    public final String getStorageKey() {
        return "stable_recovery";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StableRecovery)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1765402173;
    }

    public final String toString() {
        return "StableRecovery";
    }
}

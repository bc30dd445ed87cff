/*
 * Removes an entry's pending value from the encrypted store, under a key made from the config's
 * prefix and the entry key by Storage.pendingReportKey.
 */
package unnamed;

/**
 * The preferences an entry's load keeps its pending values in (Storage's pending reports): the
 * encrypted episode store, each value under its entry's key.
 */
public final class PreferencesHolder {
    public final EncryptedPrefsStore encryptedPrefs;

    public PreferencesHolder(EncryptedPrefsStore encryptedPrefs) {
        this.encryptedPrefs = encryptedPrefs;
    }

    /** The entry's key (Storage.pendingReportKey). */
    public static String keyFor(String prefix, String key) {
        return Storage.pendingReportKey(prefix, key);
    }

    /** Drops the value kept for the entry; with no key prefix nothing is kept, so nothing is dropped. */
    public final void evict(CacheConfig config, String key) {
        String prefix = config.keyPrefix();
        if (prefix == null) {
            return;
        }
        // Removes only that one key; other entries under the same prefix stay in the store.
        encryptedPrefs.remove(keyFor(prefix, key));
    }
}

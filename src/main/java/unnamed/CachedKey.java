/*
 * An immutable pair of two strings, both set once at construction.
 */
package unnamed;

/** A draft's key (its building and normalized name) and the client id that its creation is sent with while the key stays the same. */
public final class CachedKey {
    public final String key;
    public final String clientId;

    public CachedKey(String key, String clientId) {
        this.key = key;
        this.clientId = clientId;
    }
}

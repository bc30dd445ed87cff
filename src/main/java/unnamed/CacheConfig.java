/*
 * A single accessor for the key prefix, where null means nothing is kept.
 */
package unnamed;

/** What an entry's stored values are kept under: the prefix of their keys, or null when there is none to keep. */
public interface CacheConfig {
    String keyPrefix();
}

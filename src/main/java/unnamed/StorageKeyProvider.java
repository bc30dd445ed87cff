/*
 * Implementers supply only getStorageKey; the default getKey returns it for EnvState.
 */
package unnamed;

/**
 * A value kept under a stable storage key (such as StableRecovery).
 */
public interface StorageKeyProvider extends EnvState {
    String getStorageKey();

    @Override
    default String getKey() {
        return getStorageKey();
    }
}

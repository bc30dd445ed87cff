package unnamed;

/**
 * A value kept under a stable storage key (such as StableRecovery).
 */
public interface StorageKeyProvider {
    String getStorageKey();
}

package unnamed;

/**
 * A store lookup's result (such as StoreUnavailable).
 */
public interface StoreResult {
}

package unnamed;

/**
 * Why a store is not at hand (carried by Store and StoreUnavailable).
 */
public interface StoreReason {
}

package unnamed;

/**
 * An availability state (the initial, cleared, selection-required and unavailable kinds).
 */
public interface AvailabilityState {
}

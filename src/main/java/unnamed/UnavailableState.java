package unnamed;

/** A state that tells something is unavailable, with its reason (Unavailable). */
public interface UnavailableState extends AvailabilityState {
}

package unnamed;

/** Why something is unavailable (kept by Unavailable, compared by equals). */
public interface UnavailableReason {
}

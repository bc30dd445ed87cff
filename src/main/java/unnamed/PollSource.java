package unnamed;

/** A service API that a provider key names. */
public interface PollSource {
    /** Suspends until the next result of the API is at hand (ContinuationFrame is its frame); a resumed frame carries its own state. */
    Object poll(int flags, BaseContinuation continuation);
}

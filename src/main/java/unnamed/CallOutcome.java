package unnamed;

/** The outcome of a call to the backend (such as RefusedResponse). */
public interface CallOutcome {
}

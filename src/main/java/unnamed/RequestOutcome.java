package unnamed;

/**
 * A request's outcome (such as RefusedResult and Refused4).
 */
public interface RequestOutcome {
}

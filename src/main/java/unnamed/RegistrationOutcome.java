package unnamed;

/**
 * A registration's outcome (such as FailedResult).
 */
public interface RegistrationOutcome {
}

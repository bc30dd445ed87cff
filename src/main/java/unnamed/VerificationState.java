package unnamed;

/**
 * A verification's state, named by its label (such as Unverifiable).
 */
public interface VerificationState {
    String label();
}

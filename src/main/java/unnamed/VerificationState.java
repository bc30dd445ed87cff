/*
 * getKey returns label(), so implementers supply only the label and the two always match.
 */
package unnamed;

/**
 * A verification's state, named by its label (such as Unverifiable).
 */
public interface VerificationState extends EnvState {
    String label();

    @Override
    default String getKey() {
        return label();
    }
}

package unnamed;

/** The result of a verification; VerifiedState is the verified one. */
public interface VerificationStatus {
}

package unnamed;

/**
 * A commercial installation's recovery state (such as MismatchDiagnosis and UnverifiedCount).
 */
public interface InstallationRecoveryState {
}

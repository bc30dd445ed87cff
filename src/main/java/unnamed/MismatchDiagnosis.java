/*
 * Recovery state that wraps a CommercialRecoveryMismatch reason. equals and hashCode delegate to
 * that reason, so two diagnoses with equal reasons are equal. A null reason makes both of them
 * throw.
 */
package unnamed;

public final class MismatchDiagnosis implements InstallationRecoveryState {
    public final CommercialRecoveryMismatch reason;

    public MismatchDiagnosis(CommercialRecoveryMismatch commercialRecoveryMismatch) {
        this.reason = commercialRecoveryMismatch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MismatchDiagnosis) && this.reason.equals(((MismatchDiagnosis) obj).reason);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Diagnose(mismatch=" + this.reason + ")";
    }
}

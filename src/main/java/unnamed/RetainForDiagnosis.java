/*
 * Action result that carries one recovery mismatch; its equality, hash code and text form all
 * delegate to that mismatch, so two results are equal exactly when their mismatches are equal.
 */
package unnamed;

public final class RetainForDiagnosis implements ActionResult {
    public final CommercialRecoveryMismatch mismatch;

    public RetainForDiagnosis(CommercialRecoveryMismatch mismatch) {
        this.mismatch = mismatch;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetainForDiagnosis)) {
            return false;
        }
        return this.mismatch.equals(((RetainForDiagnosis) obj).mismatch);
    }

    public int hashCode() {
        return this.mismatch.hashCode();
    }

    public String toString() {
        return "RetainForDiagnosis(mismatch=" + this.mismatch + ")";
    }
}

/*
 * Wraps a required Receipt as the accepted outcome of a submission. Equality, hashing and text all
 * come from that receipt.
 */
package unnamed;

public final class AcceptedResult implements SubmitResult {
    public final Receipt receipt;

    public AcceptedResult(Receipt receipt) {
        // Calling getClass on a null receipt throws NullPointerException, so a null receipt never
        // gets stored.
        receipt.getClass();
        this.receipt = receipt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcceptedResult)) {
            return false;
        }
        return UiHelpers.safeEquals(this.receipt, ((AcceptedResult) obj).receipt);
    }

    @Override
    public final int hashCode() {
        return this.receipt.hashCode();
    }

    @Override
    public final String toString() {
        return "Accepted(receipt=" + this.receipt + ")";
    }
}

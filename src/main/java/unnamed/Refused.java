/*
 * Pairing decision that carries the PairingError behind a refusal. Equality, hash and text all
 * come from that error, so failure must be non-null for equals and hashCode.
 */
package unnamed;

public final class Refused implements PairingDecision {
    public final PairingError failure;

    public Refused(PairingError pairingError) {
        this.failure = pairingError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Refused) && this.failure.equals(((Refused) obj).failure);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return "Refused(failure=" + this.failure + ")";
    }
}

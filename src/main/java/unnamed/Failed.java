/*
 * Presence state for a failed pairing, carrying its PairingError; equality and hash depend on the
 * reason alone.
 */
package unnamed;

public final class Failed implements PresenceState {
    public final PairingError reason;

    public Failed(PairingError pairingError) {
        // A null reason throws NullPointerException here, which lets hashCode call
        // reason.hashCode() without a null check.
        pairingError.getClass();
        this.reason = pairingError;
    }

    public final PairingError getReason() {
        return this.reason;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        return UiHelpers.safeEquals(this.reason, ((Failed) obj).reason);
    }

    @Override 
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override 
    public final String toString() {
        return "Failed(reason=" + this.reason + ")";
    }
}

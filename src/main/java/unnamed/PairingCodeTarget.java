/*
 * Wraps a sensor's printed code as a pairing target: value() hands back the code, and two targets
 * are equal, with equal hashes, exactly when their codes are equal.
 */
package unnamed;

/** Pairing starts from the sensor's code. */
public final class PairingCodeTarget implements PairingTarget {
    public final String code;

    public PairingCodeTarget(String code) {
        this.code = code;
    }

    @Override
    public String value() {
        return code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PairingCodeTarget && code.equals(((PairingCodeTarget) other).code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }
}

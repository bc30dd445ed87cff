/*
 * Wraps a claim token as a pairing target whose value is the token itself. Two targets are equal
 * exactly when their token strings are equal, and the hash follows the token.
 */
package unnamed;

/** Pairing starts from a claim token. */
public final class ClaimTokenTarget implements PairingTarget {
    public final String token;

    public ClaimTokenTarget(String token) {
        this.token = token;
    }

    @Override
    public String value() {
        return token;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClaimTokenTarget && token.equals(((ClaimTokenTarget) other).token);
    }

    @Override
    public int hashCode() {
        return token.hashCode();
    }
}

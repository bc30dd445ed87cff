/*
 * Stateless singleton event carrying no data: every instance equals any other AuthResendVerify,
 * hashes to one fixed constant and prints its class name.
 */
package unnamed;

public final class AuthResendVerify extends Event {
    public static final AuthResendVerify INSTANCE = new AuthResendVerify();
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthResendVerify)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        return -198112161;
    }
    @Override
    public final String toString() {
        return "AuthResendVerify";
    }
}

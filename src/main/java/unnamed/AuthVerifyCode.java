/*
 * Stateless Event singleton: any AuthVerifyCode equals any other, the hash is a fixed constant,
 * and toString gives the class name.
 */
package unnamed;

public final class AuthVerifyCode extends Event {
    public static final AuthVerifyCode INSTANCE = new AuthVerifyCode();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AuthVerifyCode);
    }

    @Override
    public final int hashCode() {
        return -409362287;
    }

    @Override
    public final String toString() {
        return "AuthVerifyCode";
    }
}

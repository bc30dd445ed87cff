/*
 * Singleton event that carries no data: any two AuthRefresh objects compare equal, the hash is a
 * fixed constant, and the text form is the bare name.
 */
package unnamed;

public final class AuthRefresh extends Event {
    public static final AuthRefresh INSTANCE = new AuthRefresh();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AuthRefresh)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1451801648;
    }

    @Override
    public final String toString() {
        return "AuthRefresh";
    }
}

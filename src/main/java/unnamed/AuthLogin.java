/*
 * Event marker whose equals accepts any AuthLogin instance, with a constant hash code and fixed
 * name to match.
 */
package unnamed;

public final class AuthLogin extends Event {
    public static final AuthLogin INSTANCE = new AuthLogin();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AuthLogin);
    }

    @Override
    public final int hashCode() {
        return -1800377858;
    }

    @Override
    public final String toString() {
        return "AuthLogin";
    }
}

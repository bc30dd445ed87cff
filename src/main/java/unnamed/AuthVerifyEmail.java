/*
 * Singleton Event marker: any AuthVerifyEmail equals any other, all share one fixed hash and print
 * as their class name, so INSTANCE compares equal by value.
 */
package unnamed;

public final class AuthVerifyEmail extends Event {
    public static final AuthVerifyEmail INSTANCE = new AuthVerifyEmail();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthVerifyEmail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 196455800;
    }

    @Override
    public final String toString() {
        return "AuthVerifyEmail";
    }
}

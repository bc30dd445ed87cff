/*
 * A stateless VerificationState labeled unverifiable. Every instance equals every other and shares
 * one fixed hash code, so INSTANCE can stand for them all.
 */
package unnamed;

public final class Unverifiable implements VerificationState {
    public static final Unverifiable INSTANCE = new Unverifiable();

    @Override
    public final String label() {
        return "unverifiable";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Unverifiable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -862088401;
    }

    @Override
    public final String toString() {
        return "Unverifiable";
    }
}

/*
 * Static helpers that raise IllegalArgumentException or IllegalStateException with the caller's
 * message; both are declared void, but code after a call is never reached.
 */
package unnamed;

public abstract class ThrowHelpers {
    /**
     * Always throws IllegalArgumentException with message s and never returns normally.
     */
    public static final void throwIllegalArgument(String s) {
        throw new IllegalArgumentException(s);
    }

    /**
     * Always throws IllegalStateException with message s.
     */
    public static final void throwIllegalState(String s) {
        throw new IllegalStateException(s);
    }
}

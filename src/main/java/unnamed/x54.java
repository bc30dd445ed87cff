package unnamed;

public abstract class x54 {
    /**
     * Always throws IllegalArgumentException with message s and never returns normally.
     */
    public static final void a(String s) {
        throw new IllegalArgumentException(s);
    }

    /**
     * Always throws IllegalStateException with message s.
     */
    public static final void b(String s) {
        throw new IllegalStateException(s);
    }
}

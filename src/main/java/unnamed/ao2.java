package unnamed;

public final class ao2 {
    private ao2() {
    }

    /** Equal, or both null. */
    public static boolean y(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}

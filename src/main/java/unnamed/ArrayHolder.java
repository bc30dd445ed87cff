package unnamed;

/** Shared empty arrays. */
public final class ArrayHolder {
    public static final long[] EMPTY = new long[0];

    private ArrayHolder() {
    }
}

package unnamed;

/** A color from its ARGB bits under the short name some charts use (see DividerRow.colorFromLong). */
public final class xc4 {
    private xc4() {
    }

    public static long h(long argb) {
        return DividerRow.colorFromLong(argb);
    }
}

package unnamed;

/**
 * Layout constraints packed in a long: minimum width (bits 0-15), maximum width (16-31), minimum
 * height (32-47), maximum height (48-63) in px; a maximum of all ones is unbounded
 * (Integer.MAX_VALUE).
 */
public final class ConstraintsHolder {
    static final int UNBOUNDED = 0xFFFF;

    private ConstraintsHolder() {
    }

    static int field(long constraints, int shift) {
        int value = (int) (constraints >>> shift) & UNBOUNDED;
        return value == UNBOUNDED ? Integer.MAX_VALUE : value;
    }

    public static int maxWidth(long constraints) {
        return field(constraints, 16);
    }

    public static int maxHeight(long constraints) {
        return field(constraints, 48);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != Integer.MAX_VALUE;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != Integer.MAX_VALUE;
    }
}

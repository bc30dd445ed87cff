/*
 * Immutable four-sided pixel insets; the private constructor leaves of as the only way to build
 * one, and with no equals override two calls with equal sides still give distinct, unequal
 * objects.
 */
package unnamed;

/** Insets in pixels on each side. */
public final class InsetValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetValues of(int left, int top, int right, int bottom) {
        return new InsetValues(left, top, right, bottom);
    }
}

/*
 * An immutable rectangle of int edges, from which only the width is derived.
 */
package unnamed;

/** A rectangle in whole pixels: its left, top, right and bottom edges. */
public final class CaptureRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public CaptureRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final int width() {
        // E.g. left 10 and right 30 give 20; a right edge left of the left edge gives a negative
        // width.
        return right - left;
    }
}

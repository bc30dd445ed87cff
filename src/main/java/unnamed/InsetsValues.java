/*
 * Holds four integer insets as an immutable value. Equality compares all four fields, the hash
 * combines them in the same order, and toString lists them by name.
 */
package unnamed;

public final class InsetsValues {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof InsetsValues)) {
                return false;
            }
            InsetsValues other2 = (InsetsValues) other;
            int i2 = other2.left;
            if (left == i2 && this.top == other2.top && this.right == other2.right && this.bottom == other2.bottom) {
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // This is the usual multiply-by-31 hash in left, top, right, bottom order. For example,
        // (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810, and large values wrap around in int
        // arithmetic.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    public String toString() {
        return "InsetsValues(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}

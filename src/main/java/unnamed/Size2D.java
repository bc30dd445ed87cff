/*
 * Immutable integer width and height, with aspect-ratio scaling into another size. fitWithin
 * returns the largest size with this ratio that fits inside the other size, and fillWithin returns
 * the smallest one that covers it. Sizes are ordered by area but are equal only when width and
 * height both match.
 */
package unnamed;

public final class Size2D implements Comparable {
    public final int height;
    public final int width;

    public Size2D(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    public final Size2D fitWithin(final Size2D other) {
        final int height = other.height;
        final int width = this.width;
        final int width2 = other.width;
        final int height2 = this.height;
        // Compares aspect ratios by cross-multiplying: this is the same or wider than other when
        // w1*h2 >= w2*h1. Products can overflow for large sizes.
        if (width * height >= width2 * height2) {
            // This size is the wider of the two, so the target width is kept and the height is
            // scaled. For example, 400x200 fitted into 100x100 gives 100 and 200*100/400 = 50.
            // Integer division truncates, and a zero width divides by zero.
            return new Size2D(width2, height2 * width2 / width);
        }
        // This size is the taller of the two, so the target height is kept and the width is scaled
        // down to match; a zero height divides by zero.
        return new Size2D(width * height / height2, height);
    }

    public final Size2D fillWithin(final Size2D other) {
        final int height = other.height;
        final int width = this.width;
        final int width2 = other.width;
        final int height2 = this.height;
        // Uses the opposite test from fitWithin, so the result covers the other size instead of
        // fitting inside it.
        if (width * height <= width2 * height2) {
            return new Size2D(width2, height2 * width2 / width);
        }
        // For example, 400x200 filling 100x100 fails the test, because 40000 is greater than
        // 20000, and gives 400*100/200 = 200 by 100.
        return new Size2D(width * height / height2, height);
    }

    @Override
    public final int compareTo(final Object o) {
        final Size2D other = (Size2D)o;
        // Compares by area only, so 2x8 and 4x4 compare as 0 even though equals returns false for
        // them.
        final int n = this.height * this.width;
        final int n2 = other.height * other.width;
        if (n2 < n) {
            return 1;
        }
        if (n2 > n) {
            return -1;
        }
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (Size2D.class == o.getClass()) {
                final Size2D other = (Size2D)o;
                return this.width == other.width && this.height == other.height;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is width times 31 plus height, so 1x31 and 0x62 hash the same.
        return this.width * 31 + this.height;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.width) + "x" + this.height;
    }
}

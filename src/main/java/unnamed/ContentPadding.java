/*
 * Immutable set of four padding values compared by value; equals and hashCode both use all four
 * sides in the same order.
 */
package unnamed;

/** Padding values in dp for the start, top, end and bottom sides. */
public final class ContentPadding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public ContentPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ContentPadding)) {
            return false;
        }
        ContentPadding that = (ContentPadding) other;
        // Compares with float ==, and only against another ContentPadding.
        return that.start == start && that.top == top && that.end == end && that.bottom == bottom;
    }

    @Override
    public int hashCode() {
        // Folds each side's Float.hashCode with the usual multiplier of 31, in the order start,
        // top, end, bottom.
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }
}

/*
 * Immutable float rectangle given by its left, top, right and bottom edges. Points, offsets and
 * sizes travel as a long that packs the raw bits of two floats, with x or width in the high 32
 * bits and y or height in the low 32. Containment is half-open, overlap is strict, and intersect
 * can return an empty rectangle when the inputs don't meet.
 */
package unnamed;

public final class Rect2 {
    public static final Rect2 Zero = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // Copies the rectangle; each set bit of the mask keeps the original edge instead of the argument.
    public static Rect2 copy(Rect2 rect, float left, float right, float bottom, int mask) {
        // No bit selects the top edge, so top always comes from rect; for example, mask 5 keeps
        // rect's left and right and takes the given bottom.
        float newLeft = (mask & 1) != 0 ? rect.left : left;
        float top = rect.top;
        float newRight = (mask & 4) != 0 ? rect.right : right;
        float newBottom = (mask & 8) != 0 ? rect.bottom : bottom;
        return new Rect2(newLeft, top, newRight, newBottom);
    }

    /**
     * Left and top are inclusive while right and bottom are exclusive: (0,0,10,10) contains (0,0)
     * but not (10,5).
     */
    public final boolean contains(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 4294967295L));
        return x >= this.left && x < this.right && y >= this.top && y < this.bottom;
    }

    public final long getCenter() {
        float f = this.right;
        float f2 = this.left;
        float f3 = this.bottom;
        float f4 = this.top;
        // The center is the midpoint of each axis: (2,4,10,8) gives x 6 and y 6, packed with x
        // high and y low.
        long x = Float.floatToRawIntBits((f - f2) / 2.0f + f2);
        return (Float.floatToRawIntBits((f3 - f4) / 2.0f + f4) & 4294967295L) | (x << 32);
    }

    /**
     * Width and height aren't clamped, so a rectangle whose right is below its left has a negative
     * width.
     */
    public final long getSize() {
        float f = this.right - this.left;
        float f2 = this.bottom - this.top;
        long width = Float.floatToRawIntBits(f);
        return (Float.floatToRawIntBits(f2) & 4294967295L) | (width << 32);
    }

    public final long getTopLeft() {
        return ((long) Float.floatToRawIntBits(this.left) << 32) | (Float.floatToRawIntBits(this.top) & 4294967295L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rect2)) {
            return false;
        }
        Rect2 rect = (Rect2) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==;
        // hashCode uses float hashes, which stay consistent with that.
        if (Float.compare(this.left, rect.left) != 0 || Float.compare(this.top, rect.top) != 0 || Float.compare(this.right, rect.right) != 0 || Float.compare(this.bottom, rect.bottom) != 0) {
            return false;
        }
        return true;
    }

    /**
     * With no overlap the result has left >= right or top >= bottom, which isEmpty reports:
     * (0,0,2,2) with (3,3,5,5) gives (3,3,2,2).
     */
    public final Rect2 intersect(Rect2 rect) {
        return new Rect2(Math.max(this.left, rect.left), Math.max(this.top, rect.top), Math.min(this.right, rect.right), Math.min(this.bottom, rect.bottom));
    }

    public final boolean isEmpty() {
        float f = this.left;
        float f2 = this.right;
        return f >= f2 || this.top >= this.bottom;
    }

    /**
     * The strict comparisons mean that rectangles sharing only an edge don't overlap.
     */
    public final boolean overlaps(Rect2 rect) {
        return this.left < rect.right && rect.left < this.right && this.top < rect.bottom && rect.top < this.bottom;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bottom) + HashCombine.floatHash(this.right, HashCombine.floatHash(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    public final Rect2 translate(float dx, float dy) {
        return new Rect2(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    /**
     * Unpacks x from the high half and y from the low half, as contains does.
     */
    public final Rect2 translate(long offset) {
        float intBitsToFloat = Float.intBitsToFloat((int) (offset >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (offset & 4294967295L));
        return new Rect2(this.left + intBitsToFloat, this.top + intBitsToFloat2, this.right + intBitsToFloat, this.bottom + intBitsToFloat2);
    }

    @Override
    public final String toString() {
        return "Rect.fromLTRB(" + GeometryUtils.formatDecimal(this.left) + ", " + GeometryUtils.formatDecimal(this.top) + ", " + GeometryUtils.formatDecimal(this.right) + ", " + GeometryUtils.formatDecimal(this.bottom) + ')';
    }
}

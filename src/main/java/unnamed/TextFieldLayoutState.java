/*
 * Converts pointer positions for a text field between the decoration box's coordinates and the
 * inner text's coordinates, and clamps them to the visible part. Positions are longs packed from
 * two floats. coerceInVisibleBounds clamps a point and decorationToInner maps it;
 * offsetForPosition and isPositionOnText chain the two before they query layout. Until
 * innerCoordinates is assigned and attached, every mapping returns its input and clamping uses
 * ke4.e.
 */
package unnamed;

public final class TextFieldLayoutState {
    public final ek5 layout;

    /**
     * Starts null; until a caller sets it, mapping and clipping only use their fallbacks.
     */
    public iu2 innerCoordinates;

    public iu2 decorationCoordinates;

    public TextFieldLayoutState(ek5 layout, iu2 coordinates) {
        this.layout = layout;
        this.innerCoordinates = null;
        this.decorationCoordinates = coordinates;
    }

    /**
     * Clamps a packed position into the visible rect. If innerCoordinates is unset or not attached, the bounds
     * stay ke4.e. Example: x=-5 with left edge 0 becomes 0.
     */
    public final long coerceInVisibleBounds(long j) {
        iu2 inner = this.innerCoordinates;
        ke4 visible = ke4.e;
        if (inner != null) {
            ke4 clip;
            // Attached: the clip is the rectangle that outer.M(inner, true) returns, or ke4.e if
            // there is no decoration. Detached: the clip is ke4.e.
            if (inner.E()) {
                iu2 outer = this.decorationCoordinates;
                clip = outer != null ? outer.M(inner, true) : null;
            } else {
                clip = visible;
            }
            if (clip != null) {
                visible = clip;
            }
        }
        // The high 32 bits hold x and the low 32 bits hold y, each stored as raw float bits.
        float x = Float.intBitsToFloat((int) (j >> 32));
        float clampedX = visible.a;
        // NaN fails both comparisons and passes through unchanged. Example with visible.a=0 and
        // visible.c=100: x=150 gives 100, while x=40 stays 40.
        if (!(x < clampedX)) {
            clampedX = visible.c;
            if (!(x > clampedX)) {
                clampedX = x;
            }
        }
        float y = Float.intBitsToFloat((int) (j & 4294967295L));
        float clampedY = visible.b;
        if (!(y < clampedY)) {
            clampedY = visible.d;
            if (!(y > clampedY)) {
                clampedY = y;
            }
        }
        // Masking y with 0xFFFFFFFF keeps the sign bits of a negative y's raw bits from
        // overwriting x in the high half.
        return (((long) Float.floatToRawIntBits(clampedX)) << 32) | (Float.floatToRawIntBits(clampedY) & 4294967295L);
    }

    public final int offsetForPosition(long j, boolean z) {
        // z decides whether the point is clamped first; either way it is mapped to inner
        // coordinates before layout.b.g receives it, and g's int is returned.
        return this.layout.b.g(decorationToInner(z ? coerceInVisibleBounds(j) : j));
    }

    /**
     * True only when the point, clamped and mapped to local coordinates, lies horizontally within
     * the bounds of the line found at its y.
     */
    public final boolean isPositionOnText(long j) {
        long local = decorationToInner(coerceInVisibleBounds(j));
        float y = Float.intBitsToFloat((int) (local & 4294967295L));
        ek5 layout = this.layout;
        int line = layout.b.e(y);
        float x = Float.intBitsToFloat((int) (local >> 32));
        return x >= layout.f(line) && x <= layout.g(line);
    }

    /**
     * Maps from decoration to inner coordinates only when both are attached. Otherwise the input is returned
     * unchanged.
     */
    public final long decorationToInner(long j) {
        iu2 inner = this.innerCoordinates;
        if (inner != null && inner.E()) {
            iu2 outer = this.decorationCoordinates;
            if (outer != null && outer.E()) {
                return inner.t(outer, j);
            }
        }
        return j;
    }

    /**
     * Does the reverse of decorationToInner, mapping from inner to decoration coordinates, and shares its fallback.
     */
    public final long innerToDecoration(long j) {
        iu2 inner = this.innerCoordinates;
        if (inner != null && inner.E()) {
            iu2 outer = this.decorationCoordinates;
            if (outer != null && outer.E()) {
                return outer.t(inner, j);
            }
        }
        return j;
    }
}

/*
 * Describes how a shape is stroked: width, miter limit, integer cap and join codes, and an
 * optional path effect, all compared and hashed by value.
 */
package unnamed;

public final class Stroke extends DrawStyle {
    public final int cap;
    public final int join;
    public final float miter;
    public final PathEffect pathEffect;
    public final float width;

    /**
     * Mask bits replace arguments with defaults: 2 sets miter 4.0, 4 sets cap 0, 8 sets join 0 and
     * 16 sets a null pathEffect, while width is always taken as passed. Example: mask 6 yields
     * miter 4.0 and cap 0 whatever was passed.
     */
    public Stroke(float width, float miter, int cap, int join, PathEffect pathEffect, int mask) {
        if ((mask & 2) != 0) {
            miter = 4.0f;
        }
        if ((mask & 4) != 0) {
            cap = 0;
        }
        if ((mask & 8) != 0) {
            join = 0;
        }
        if ((mask & 16) != 0) {
            pathEffect = null;
        }
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
        this.pathEffect = pathEffect;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Stroke)) {
            return false;
        }
        Stroke stroke = (Stroke) other;
        // Floats are compared with ==, so 0.0 and -0.0 count as equal, and two distinct strokes
        // with a NaN width or miter never match.
        return this.width == stroke.width && this.miter == stroke.miter && this.cap == stroke.cap && this.join == stroke.join && UiHelpers.safeEquals(this.pathEffect, stroke.pathEffect);
    }

    public final int hashCode() {
        // The HashCombine helpers fold miter, cap and join into the width hash with factor 31; the
        // pathEffect hash, 0 when null, is added last.
        int miterHash = HashCombine.combineFloat(this.miter, Float.hashCode(this.width) * 31, 31);
        int capHash = HashCombine.combineInt(this.cap, miterHash, 31);
        int joinHash = HashCombine.combineInt(this.join, capHash, 31);
        PathEffect pathEffect = this.pathEffect;
        return joinHash + (pathEffect != null ? pathEffect.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Stroke(width=");
        sb.append(this.width);
        sb.append(", miter=");
        sb.append(this.miter);
        sb.append(", cap=");
        int cap = this.cap;
        // Cap codes 0, 1 and 2 print as Butt, Round and Square, and join codes 0, 1 and 2 as
        // Miter, Round and Bevel; any other code prints Unknown.
        sb.append((Object) (cap == 0 ? "Butt" : cap == 1 ? "Round" : cap == 2 ? "Square" : "Unknown"));
        sb.append(", join=");
        int join = this.join;
        sb.append((Object) (join == 0 ? "Miter" : join == 1 ? "Round" : join == 2 ? "Bevel" : "Unknown"));
        sb.append(", pathEffect=");
        sb.append(this.pathEffect);
        sb.append(')');
        return sb.toString();
    }
}

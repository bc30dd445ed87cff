/*
 * Holds four public float components addressed by index 0 to 3, so generic animation code can read
 * and write them without knowing the vector's size. Components are changed in place, so every
 * holder of one instance sees a write.
 */
package unnamed;

/** An animation vector of 4 floats (FloatVector1D's kin): offsets and sizes as two, rectangles as four. */
public final class Vector4D extends FloatBuffer {
    public float v1;
    public float v2;
    public float v3;
    public float v4;

    public Vector4D(float v1, float v2, float v3, float v4) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }

    @Override
    public final FloatBuffer copy() {
        return new Vector4D(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void clear() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
        this.v4 = 0.0f;
    }

    @Override
    public final float getValue(int i) {
        // Indices map in order to v1 through v4, and any index outside 0 to 3 reads as 0f rather
        // than throwing.
        switch (i) {
            case 0:
                return this.v1;
            case 1:
                return this.v2;
            case 2:
                return this.v3;
            case 3:
                return this.v4;
            default:
                return 0.0f;
        }
    }

    @Override
    public final void setValue(float f, int i) {
        // A write outside 0 to 3 is dropped silently, and all four components stay unchanged.
        switch (i) {
            case 0:
                this.v1 = f;
                return;
            case 1:
                this.v2 = f;
                return;
            case 2:
                this.v3 = f;
                return;
            case 3:
                this.v4 = f;
                return;
            default:
        }
    }

    @Override
    public final int size() {
        // Fixed at 4, matching the indices that getValue and setValue accept.
        return 4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Vector4D)) {
            return false;
        }
        Vector4D other = (Vector4D) obj;
        return other.v1 == this.v1 && other.v2 == this.v2 && other.v3 == this.v3 && other.v4 == this.v4;
    }

    @Override
    public final int hashCode() {
        // Folds the components in order with multiplier 31, the same scheme Vector2D uses extended
        // to four values, so the order of v1 to v4 affects the hash.
        return ((Float.hashCode(this.v1) * 31 + Float.hashCode(this.v2)) * 31 + Float.hashCode(this.v3)) * 31 + Float.hashCode(this.v4);
    }

    @Override
    public final String toString() {
        return "AnimationVector4D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3 + ", v4 = " + this.v4;
    }
}

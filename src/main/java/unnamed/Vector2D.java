/*
 * Holds two public float components addressed by index 0 and 1, so generic animation code can read
 * and write them through getValue, setValue and size. Components are changed in place, so every
 * holder of one instance sees a write.
 */
package unnamed;

/** An animation vector of 2 floats (FloatVector1D's kin): offsets and sizes as two, rectangles as four. */
public final class Vector2D extends FloatBuffer {
    public float v1;
    public float v2;

    public Vector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public final FloatBuffer copy() {
        return new Vector2D(0.0f, 0.0f);
    }

    @Override
    public final void clear() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
    }

    @Override
    public final float getValue(int i) {
        // Any index other than 0 or 1 reads as 0f rather than throwing.
        switch (i) {
            case 0:
                return this.v1;
            case 1:
                return this.v2;
            default:
                return 0.0f;
        }
    }

    @Override
    public final void setValue(float f, int i) {
        // A write to any index other than 0 or 1 is dropped silently, and both components stay as
        // they were.
        switch (i) {
            case 0:
                this.v1 = f;
                return;
            case 1:
                this.v2 = f;
                return;
            default:
        }
    }

    @Override
    public final int size() {
        return 2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Vector2D)) {
            return false;
        }
        Vector2D other = (Vector2D) obj;
        return other.v1 == this.v1 && other.v2 == this.v2;
    }

    @Override
    public final int hashCode() {
        // Mixes v1 and then v2 with multiplier 31, so swapped components such as (1, 2) and (2, 1)
        // usually hash differently.
        return Float.hashCode(this.v1) * 31 + Float.hashCode(this.v2);
    }

    @Override
    public final String toString() {
        return "AnimationVector2D: v1 = " + this.v1 + ", v2 = " + this.v2;
    }
}

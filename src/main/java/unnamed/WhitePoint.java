/*
 * CIE xy chromaticity of a white point. toXyz turns it into XYZ values scaled so Y = 1, and equals
 * and hashCode use Float semantics on both coordinates.
 */
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    public final float[] toXyz() {
        // z is derived because x + y + z = 1 for chromaticity coordinates.
        float zwhite = (1.0f - this.x) - this.y;
        // Example: x = 0.3127 and y = 0.329 give z = 0.3583 and XYZ ≈ {0.9505, 1, 1.0891}. A y of
        // 0 yields infinite or NaN entries rather than an exception.
        return new float[]{this.x / this.y, 1.0f, zwhite / this.y};
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WhitePoint)) {
            return false;
        }
        WhitePoint other = (WhitePoint) object;
        // Float.compare makes NaN equal to NaN and tells 0.0f from -0.0f, matching the
        // Float.hashCode used below.
        if (Float.compare(this.x, other.x) != 0 || Float.compare(this.y, other.y) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int p = Float.hashCode(this.x);
        return (p * 31) + Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendValue(new StringBuilder("WhitePoint(x=").append(this.x).append(", y="), this.y, ')');
    }

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

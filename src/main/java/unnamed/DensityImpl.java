/*
 * Immutable density and font scale pair with value equality: equals and hashCode both work on the
 * two floats, and toString prints them.
 */
package unnamed;

/**
 * Holds a density and a font scale.
 */
public final class DensityImpl implements LayoutDirectionRef {
    public final float density;

    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }

    @Override
    public String toString() {
        return ("DensityImpl(density=" + density) + ", fontScale=" + fontScale + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DensityImpl)) return false;
        DensityImpl that = (DensityImpl) other;
        // Float.compare treats NaN as equal to itself and 0.0 apart from -0.0, keeping equals
        // consistent with hashCode.
        if (Float.compare(density, that.density) != 0)
            return false;
        if (Float.compare(fontScale, that.fontScale) != 0)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two float hashes with the usual 31 multiplier in int arithmetic. For
        // example, (2, 1) gives 31 * 1073741824 + 1065353216, which wraps to -8388608.
        int result = Float.hashCode(density);
        result = 31 * result + Float.hashCode(fontScale);

        return result;
    }
}

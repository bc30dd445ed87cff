/*
 * Value pair of a shader and an alpha, exposed through MeasurementInfo with the shader as
 * getBounds and the alpha as getScale.
 */
package unnamed;

public final class BrushStyle implements MeasurementInfo {
    public final BrushShader value;
    public final float alpha;

    public BrushStyle(BrushShader value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    @Override
    public final AnimationDriver getBounds() {
        return this.value;
    }

    @Override
    public final float getScale() {
        return this.alpha;
    }

    @Override
    public final long getTimeNanos() {
        int flags = ColorValues.flags;
        // Does not depend on this instance, so every BrushStyle reports the same shared default.
        return ColorValues.defaultValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushStyle)) {
            return false;
        }
        BrushStyle brushStyle = (BrushStyle) obj;
        // Float.compare makes a NaN alpha equal to itself and keeps 0.0f and -0.0f apart, in line
        // with Float.hashCode below.
        return UiHelpers.safeEquals(this.value, brushStyle.value) && Float.compare(this.alpha, brushStyle.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.alpha) + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BrushStyle(value=");
        sb.append(this.value);
        sb.append(", alpha=");
        return StringBuilders.appendFloat(sb, this.alpha, ')');
    }
}

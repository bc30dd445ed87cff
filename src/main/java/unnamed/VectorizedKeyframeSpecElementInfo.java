/*
 * Keyframe element pairing a vector value with an easing curve, compared field by field; the arc
 * mode appears only as a fixed 0 in hashing and in the text form.
 */
package unnamed;

public final class VectorizedKeyframeSpecElementInfo {
    public final FloatBuffer vectorValue;
    public final EasingCurve easing;

    public VectorizedKeyframeSpecElementInfo(FloatBuffer vectorValue, EasingCurve easing) {
        this.vectorValue = vectorValue;
        this.easing = easing;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VectorizedKeyframeSpecElementInfo)) return false;
        VectorizedKeyframeSpecElementInfo other = (VectorizedKeyframeSpecElementInfo) o;
        return UiHelpers.safeEquals(this.vectorValue, other.vectorValue) &&
               UiHelpers.safeEquals(this.easing, other.easing);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so hashing needs them non-null; the trailing
        // Integer.hashCode(0) adds the constant arc mode as a third component.
        int h = this.vectorValue.hashCode() * 31;
        h = (this.easing.hashCode() + h) * 31;
        return h + Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vectorValue +
               ", easing=" + this.easing + ", arcMode=ArcMode(value=0))";
    }
}

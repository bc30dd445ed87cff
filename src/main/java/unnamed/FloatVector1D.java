/*
 * One-element float buffer where index 0 is the only stored slot.
 */
package unnamed;

public final class FloatVector1D extends FloatBuffer {
    public float value;

    public FloatVector1D(float value) {
            this.value = value;
    }

    @Override
    public final FloatBuffer copy() {
            return new FloatVector1D(0.0f);
    }

    @Override
    public final void clear() {
            this.value = 0.0f;
    }

    @Override
    public final float getValue(int i) {
            // Any index other than 0 reads as 0.0f rather than failing.
            if (i == 0) {
                    return this.value;
            }
            return 0.0f;
    }

    @Override
    public final void setValue(float f, int i) {
            // Writes to any index other than 0 are ignored.
            if (i == 0) {
                    this.value = f;
            }
    }

    @Override
    public final int size() {
            return 1;
    }

    @Override
    public final boolean equals(Object obj) {
            // Equality compares the stored float with !=, and hashCode uses Float.hashCode of the
            // same field.
            if (!(obj instanceof FloatVector1D) || ((FloatVector1D) obj).value != this.value) {
                    return false;
            }
            return true;
    }

    @Override
    public final int hashCode() {
            return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
            // The text label differs from the class name.
            return "AnimationVector1D: value = " + this.value;
    }
}

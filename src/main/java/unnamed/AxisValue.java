/*
 * Immutable wrapper for one int; equality and hash use only that int, so separate instances
 * holding the same value match as map keys or set members.
 */
package unnamed;

public final class AxisValue {
    public final int value;

    public AxisValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AxisValue) && this.value == ((AxisValue) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "IndirectPointerEventPrimaryDirectionalMotionAxis(value=" + this.value + ")";
    }
}

/*
 * Value wrapper for one packed long. Equality compares only that long, the hash is Long.hashCode
 * of it, and toString prints it in decimal.
 */
package unnamed;

public final class IndirectPointerEventData {
    public final long packedValue;

    public IndirectPointerEventData(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        // Null and other types fail the instanceof test and give false.
        if (other instanceof IndirectPointerEventData) {
            return this.packedValue == ((IndirectPointerEventData) other).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return "IndirectPointerEventData(packedValue=" + this.packedValue + ")";
    }
}

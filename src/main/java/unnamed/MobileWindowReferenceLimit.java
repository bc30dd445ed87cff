/*
 * Immutable value for one reference limit: a numeric value, its unit, a label key and a comparison
 * text, each nullable. A presence mask picks which constructor arguments are stored. equals,
 * hashCode and toString cover all four fields in the same order.
 */
package unnamed;

import com.caldevik.app.data.api.MobileWindowReferenceLimit$Companion;

public final class MobileWindowReferenceLimit {
    public static final MobileWindowReferenceLimit$Companion Companion = new MobileWindowReferenceLimit$Companion();
    public final Double value;
    public final String unit;
    public final String labelKey;
    public final String comparison;

    /**
     * Each bit of {@code seenMask} marks an argument that was present; fields whose bit is clear stay null.
     */
    public MobileWindowReferenceLimit(int seenMask, Double value, String unit, String labelKey, String comparison) {
        // Bit 1 keeps value, 2 unit, 4 labelKey and 8 comparison. Mask 0x5, for example, stores
        // value and labelKey and leaves the other two null.
        if ((seenMask & 1) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }
        if ((seenMask & 2) == 0) {
            this.unit = null;
        } else {
            this.unit = unit;
        }
        if ((seenMask & 4) == 0) {
            this.labelKey = null;
        } else {
            this.labelKey = labelKey;
        }
        if ((seenMask & 8) == 0) {
            this.comparison = null;
            return;
        }
        this.comparison = comparison;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MobileWindowReferenceLimit)) {
            return false;
        }
        MobileWindowReferenceLimit limit = (MobileWindowReferenceLimit) other;
        // Fields are checked in declaration order, and the first mismatch returns false.
        if (!UiHelpers.safeEquals(value, limit.value)) {
            return false;
        }
        if (!UiHelpers.safeEquals(unit, limit.unit)) {
            return false;
        }
        if (!UiHelpers.safeEquals(labelKey, limit.labelKey)) {
            return false;
        }
        if (!UiHelpers.safeEquals(comparison, limit.comparison)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Double value = this.value;
        // Each step adds one field's hash, counting null as 0, then multiplies by 31. With only
        // comparison set, the zeros cancel and the result is comparison.hashCode().
        int result = (value == null ? 0 : value.hashCode()) * 31;
        String unit = this.unit;
        result = (result + (unit == null ? 0 : unit.hashCode())) * 31;
        String labelKey = this.labelKey;
        result = (result + (labelKey == null ? 0 : labelKey.hashCode())) * 31;
        String comparison = this.comparison;
        return result + (comparison != null ? comparison.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label key, the comparison and the closing parenthesis go to HashCombine.finish to
        // complete the text.
        return HashCombine.finish(new StringBuilder("MobileWindowReferenceLimit(value=").append(value).append(", unit=").append(unit)
                .append(", labelKey="), labelKey, ", comparison=", comparison, ")");
    }
}

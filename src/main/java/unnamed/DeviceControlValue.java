/*
 * Immutable pair of an arbitrary value and a StatusMessage. Equality, hashing and toString are all
 * based on both fields.
 */
package unnamed;

public final class DeviceControlValue {

    public final Object value;
    public final StatusMessage feedback;

    public DeviceControlValue(Object value, StatusMessage resolvedFeedback) {
        this.value = value;
        this.feedback = resolvedFeedback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceControlValue)) {
            return false;
        } else {
            DeviceControlValue otherCtrl = (DeviceControlValue)other;

            // value is compared first and feedback second, through UiHelpers.safeEquals. The
            // objects are equal only if both comparisons pass.
            if (!UiHelpers.safeEquals(this.value, otherCtrl.value)) {
                return false;
            } else if (!UiHelpers.safeEquals(this.feedback, otherCtrl.feedback)) {
                return false;
            } else  return true;
        }
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        int hash = 0;

        // A null field contributes 0. The result is hash(value) * 31 + hash(feedback); for
        // example, a value hash of 2 with a null feedback gives 62.
        int result = (value != null ? value.hashCode() : hash);
        result = result * 31;
        StatusMessage feedback = this.feedback;
        return hash = result + (feedback != null ? feedback.hashCode() : hash);
    }

    @Override
    public final String toString() {
        return "DeviceControlValue(value=" + this.value + ", feedback=" + this.feedback + ")";
    }
}

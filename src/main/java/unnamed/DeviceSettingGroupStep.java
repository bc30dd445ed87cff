/*
 * A value pairing a display name with a SessionTarget; equality and hashing use both fields, while
 * toString shows only the name.
 */
package unnamed;

public final class DeviceSettingGroupStep {
    public final String name;
    public final SessionTarget step;

    public DeviceSettingGroupStep(String s, SessionTarget maintenanceStepId) {
        // Rejects a null step immediately with NullPointerException.
        maintenanceStepId.getClass();
        this.name = s;
        this.step = maintenanceStepId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof DeviceSettingGroupStep ? this.name.equals(((DeviceSettingGroupStep)other).name) && UiHelpers.safeEquals(this.step, ((DeviceSettingGroupStep)other).step) : false;
    }

    /**
     * Multiplies the name hash by 31 and adds the step hash.
     */
    @Override
    public final int hashCode() {
        return this.step.hashCode() + (this.name.hashCode() * 0x1F);
    }

    @Override
    public final String toString() {
        return StringBuilders.buildString("DeviceSettingGroupStep(", this.name, ")");
    }
}

/*
 * Bundles four bindings into an array in row order, so index 0 is theme and index 3 is Fahrenheit.
 */
package unnamed;

/** The common device settings' bindings, in the rows' order: theme, auto brightness, display brightness, Fahrenheit. */
public final class SettingsBindings {
    public final DeviceControlValue[] rows;

    public SettingsBindings(DeviceControlValue theme, DeviceControlValue autoBrightness, DeviceControlValue displayBrightness, DeviceControlValue fahrenheit) {
        // Each instance builds its own array from the arguments, which may include nulls.
        this.rows = new DeviceControlValue[]{theme, autoBrightness, displayBrightness, fahrenheit};
    }
}

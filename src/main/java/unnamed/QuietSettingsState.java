/*
 * Immutable group of the quiet-hours section's six DeviceControlValue settings. The constructor
 * arguments follow the field order: enabled, start, end, LED, display, volume. Each value is
 * stored as given, without checks, so a null stays null.
 */
package unnamed;

/**
 * The quiet-hours section's six settings, each as its row shows it (QuietSettingIcons): whether quiet
 * hours are on, their start and end (minutes since midnight), and the LED, display and volume levels
 * during them.
 */
public final class QuietSettingsState {
    public final DeviceControlValue enabled;
    public final DeviceControlValue start;
    public final DeviceControlValue end;
    public final DeviceControlValue led;
    public final DeviceControlValue display;
    public final DeviceControlValue volume;

    public QuietSettingsState(DeviceControlValue enabled, DeviceControlValue start, DeviceControlValue end, DeviceControlValue led,
            DeviceControlValue display, DeviceControlValue volume) {
        this.enabled = enabled;
        this.start = start;
        this.end = end;
        this.led = led;
        this.display = display;
        this.volume = volume;
    }
}

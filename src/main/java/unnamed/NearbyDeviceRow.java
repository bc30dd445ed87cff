/*
 * Draws one nearby sensor as a tappable button when enabled, or as plain text otherwise.
 */
package unnamed;

/** A nearby sensor's row: its name (or id), marked while selected; a tap selects it while enabled. */
public final class NearbyDeviceRow {
    private NearbyDeviceRow() {
    }

    public static void render(NearbyDevice device, boolean selected, boolean enabled, Callable2 onSelect, Composer composer, int changed) {
        // Selected rows get a check mark; a null name falls back to the id.
        String label = (selected ? "\u2713 " : "") + (device.name != null ? device.name : device.id);
        if (enabled) {
            ScreenSupport.button(label, onSelect::call, composer);
        } else {
            ScreenSupport.text(label, composer);
        }
    }
}

/*
 * Holds one static helper for naming a device on screen.
 */
package unnamed;

/** How a device is named on screen. */
public final class DeviceLabels {
    private DeviceLabels() {
    }

    /** The device's own name, trimmed; fallback when it has none or a blank one. */
    public static String displayName(RoomSample device, String fallback) {
        // Example: "  Lab 2 " shows as "Lab 2", while a name of only spaces trims to empty and
        // falls back.
        String name = device.name == null ? null : device.name.trim();
        return name == null || name.isEmpty() ? fallback : name;
    }
}

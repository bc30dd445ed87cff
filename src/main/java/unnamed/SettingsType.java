package unnamed;

/**
 * Where a device's settings snapshot came from (ContinuationTask.kt names it SettingsSource).
 */
public enum SettingsType {
    /** The backend's copy of the device's settings. */
    CloudShadow,
    /** Read back from the device itself. */
    DeviceReadback
}

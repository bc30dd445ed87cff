package unnamed;

/** What the Today screen can show: no device, no readings yet, live readings (or loading, alerting, elevated). */
public interface DeviceScope {
}

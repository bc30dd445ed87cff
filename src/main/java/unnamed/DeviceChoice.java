package unnamed;

/** A device the user can pick for a room (AvailableDevice). */
public interface DeviceChoice {
}

/*
 * Identifier holding a non-null device UUID string; equality, hash and printing use only that
 * string, and value returns it unchanged.
 */
package unnamed;

import java.util.Objects;

/**
 * Unique identifier for a device.
 */
public final class DeviceUuid implements Identifier {
  public final String deviceUuid;

  public DeviceUuid(String deviceUuid) {
    // Rejecting null here is what lets hashCode call deviceUuid.hashCode without a check.
    Objects.requireNonNull(deviceUuid);
    this.deviceUuid = deviceUuid;
  }

  public final String value() {
    return deviceUuid;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof DeviceUuid)) return false;
    DeviceUuid that = (DeviceUuid) obj;
    if (!UiHelpers.safeEquals(this.deviceUuid, that.deviceUuid)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return deviceUuid.hashCode();
  }

  @Override
  public final String toString() {
    return StringBuilders.buildString("Uuid(deviceUuid=", deviceUuid, ")");
  }
}

/*
 * A stateless singleton result, distinct from a pass, with INSTANCE its only value.
 */
package unnamed;

/** The home's devices are not known yet, so the route's device cannot be checked. */
public final class DeviceCheckUnknown {
    public static final DeviceCheckUnknown INSTANCE = new DeviceCheckUnknown();

    private DeviceCheckUnknown() {
    }
}

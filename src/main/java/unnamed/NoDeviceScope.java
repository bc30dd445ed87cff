/*
 * A stateless singleton DeviceScope; the private constructor keeps INSTANCE the only instance.
 */
package unnamed;

/** No device in the home. */
public final class NoDeviceScope implements DeviceScope {
    public static final NoDeviceScope INSTANCE = new NoDeviceScope();

    private NoDeviceScope() {
    }
}

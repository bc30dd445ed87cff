/*
 * A stateless singleton result; its private constructor leaves INSTANCE the only value.
 */
package unnamed;

/** The route's device is one of the home's devices (or the route names none). */
public final class DeviceCheckPassed {
    public static final DeviceCheckPassed INSTANCE = new DeviceCheckPassed();

    private DeviceCheckPassed() {
    }
}

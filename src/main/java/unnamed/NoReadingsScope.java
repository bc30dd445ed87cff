/*
 * A stateless singleton DeviceScope; the private constructor keeps INSTANCE the only instance.
 */
package unnamed;

/** Devices, but none has reported a reading. */
public final class NoReadingsScope implements DeviceScope {
    public static final NoReadingsScope INSTANCE = new NoReadingsScope();

    private NoReadingsScope() {
    }
}

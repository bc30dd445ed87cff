/*
 * Holds no state, so every use shares the single INSTANCE.
 */
package unnamed;

/** The home's readings are in. */
public final class LiveScope implements DeviceScope {
    public static final LiveScope INSTANCE = new LiveScope();

    private LiveScope() {
    }
}

/*
 * Exposes one shared instance; the class declares no fields or methods of its own.
 */
package unnamed;

/** The default elevations a composition local starts with. */
public final class ElevationDefaults {
    public static final ElevationDefaults INSTANCE = new ElevationDefaults();
}

/*
 * Three int constants, all equal to 0; the private constructor allows no instances.
 */
package unnamed;

/** The icons' defaults; icon builders read initMarker so that the class is set up before they draw. */
public final class IconDefaults {
    public static final int initMarker = 0, DEFAULT_VALUE = initMarker, a = initMarker;

    private IconDefaults() {
    }
}

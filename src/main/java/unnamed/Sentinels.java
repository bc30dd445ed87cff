/*
 * Holds two markers. Each is a fresh Object, so under == it matches only itself.
 */
package unnamed;

/** Marker values. */
public final class Sentinels {
    /** Stands for a missing neighbour in a linked state map. */
    public static final Object UNSET = new Object();
    /** Stands for no value forwarded yet. */
    public static final Object NO_VALUE = new Object();

    private Sentinels() {
    }
}

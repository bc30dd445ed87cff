/*
 * Stores two values and nulls whichever the defaults mask marks.
 */
package unnamed;

/** Two optional settings; a set bit of defaults leaves the matching one unset. */
public final class Settings {
    public final Object first;
    public final Object second;

    public Settings(Object first, Object second, int defaults) {
        // For example, defaults 3 nulls both, and defaults 2 keeps only first.
        this.first = (defaults & 1) != 0 ? null : first;
        this.second = (defaults & 2) != 0 ? null : second;
    }
}

/*
 * Static helpers: one concatenates three strings, the other starts an icon path at a given point.
 */
package unnamed;

/**
 * String helpers shared by the models' toString.
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** The prefix, the value and the suffix joined. */
    public static String join(String prefix, String value, String suffix) {
        // Java concatenation, so a null part shows as the text null: join("(", null, ")") gives
        // (null).
        return prefix + value + suffix;
    }

    /** An icon's path that starts at (x, y). */
    public static IconPathBuilder pathStartingAt(float x, float y) {
        IconPathBuilder path = new IconPathBuilder(1);
        path.moveTo(x, y);
        return path;
    }
}

package unnamed;

/**
 * String helpers shared by the models' toString.
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** The prefix, the value and the suffix joined. */
    public static String join(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}

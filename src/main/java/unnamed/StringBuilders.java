package unnamed;

/** String building helpers shared by the app's classes. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Joins a prefix, a value and a suffix, as the toString methods do. */
    public static String buildString(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}

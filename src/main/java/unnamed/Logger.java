/*
 * Small static helpers: a shortened log tag, an error log and a throw for when branches that
 * nothing matches.
 */
package unnamed;

public final class Logger {
    private Logger() {
    }

    /** The work coordinator's log tag for a name: "WM-" and the name, cut to Android's 23 characters. */
    public static String tagWithPrefix(String name) {
        String tag = "WM-" + name;
        // Example: a 25-character name gives 28 characters, which are cut to the first 23, so 20
        // characters of the name remain.
        return tag.length() <= 23 ? tag : tag.substring(0, 23);
    }

    public static void error(String message) {
        android.util.Log.e("Caldevik", message);
    }

    /** A when-branch that no value matches. */
    public static void unreachable() {
        // Always throws, so a call to it never returns.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}

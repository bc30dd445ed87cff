package unnamed;

public final class Logger {
    private Logger() {
    }

    /** The work coordinator's log tag for a name: "WM-" and the name, cut to Android's 23 characters. */
    public static String tagWithPrefix(String name) {
        String tag = "WM-" + name;
        return tag.length() <= 23 ? tag : tag.substring(0, 23);
    }
}

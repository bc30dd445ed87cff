package unnamed;

public final class FloatUtil {
    private FloatUtil() {
    }

    /** The prefix followed by the number, as in "widget_3". */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}

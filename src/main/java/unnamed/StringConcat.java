/*
 * Joins an int or strings with a suffix by plain Java concatenation, so a null part shows up as
 * the text "null".
 */
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(int value, String suffix) {
        return value + suffix;
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}

/*
 * Joins five strings in order; Java's string concatenation writes a null argument as "null".
 */
package unnamed;

public final class TextJoin {
    private TextJoin() {
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}

/*
 * Null on either side gives false; otherwise both sides are trimmed and compared ignoring case.
 */
package unnamed;

/** Whether two texts say the same, ignoring case and surrounding blanks. */
public final class TextMatch {
    private TextMatch() {
    }

    public static boolean matches(String a, String b) {
        return a != null && b != null && a.trim().equalsIgnoreCase(b.trim());
    }
}

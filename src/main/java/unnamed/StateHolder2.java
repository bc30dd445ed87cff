/*
 * Small helpers for building toString and hash values. begin opens a StringBuilder with a prefix
 * and two value-label pairs, complete appends the last value and the closing text, and hashLong
 * defers to KeyedRowHelper.
 */
package unnamed;

public final class StateHolder2 {
    private StateHolder2() {
    }

    /** Appends the last value and the closing text to a toString under way. */
    public static String complete(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return KeyedRowHelper.hashLong(value, hash, multiplier);
    }

    /** Starts a toString: prefix, value, label, value, label. */
    public static StringBuilder begin(String prefix, String value, String label, String next, String nextLabel) {
        // Example: begin("P(x=", "1", ", y=", "2", ", z=") followed by complete with 3 and ")"
        // gives "P(x=1, y=2, z=3)".
        return new StringBuilder(prefix).append(value).append(label).append(next).append(nextLabel);
    }
}

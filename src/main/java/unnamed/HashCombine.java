package unnamed;

public final class HashCombine {
    private HashCombine() {
    }

    /** Appends the last field's label and value and the closing text, and returns the whole. */
    public static String appendTail(StringBuilder sb, String label, String value, String end) {
        sb.append(label);
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}

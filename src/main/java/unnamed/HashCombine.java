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

    /** prefix + id + suffix, as in /v1/mobile/devices/12/history. */
    public static String pathWithId(int id, String prefix, String suffix) {
        return prefix + id + suffix;
    }

    public static String pathPrefix(int id, String prefix) {
        return prefix + id;
    }
}

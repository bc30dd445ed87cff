package unnamed;

public final class KeyedRowHelper {
    private KeyedRowHelper() {
    }

    /** Appends the last value and the closing text to a toString under way. */
    public static String finish(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}

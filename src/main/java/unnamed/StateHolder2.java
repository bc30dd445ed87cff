package unnamed;

public final class StateHolder2 {
    private StateHolder2() {
    }

    /** Appends the last value and the closing text to a toString under way. */
    public static String complete(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}

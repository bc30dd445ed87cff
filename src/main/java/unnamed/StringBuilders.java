package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** Starts a toString: prefix, first value, the next label, value and label. */
    public static StringBuilder builderOf(String prefix, Object value, String label, Object next, String nextLabel) {
        StringBuilder sb = new StringBuilder(prefix);
        HashBuilder.appendFields(sb, value, label, next, nextLabel);
        return sb;
    }
}

package unnamed;

/**
 * Steps of the generated hashCode and toString of the models.
 */
public final class HashBuilder {
    private HashBuilder() {
    }

    /** Adds the string's hash (0 for null) to the running hash, then multiplies by the factor. */
    public static int combineString(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** Appends a value, the next field's label, its value and the label after it. */
    public static void appendFields(StringBuilder sb, String value, String label, String next, String nextLabel) {
        sb.append(value);
        sb.append(label);
        sb.append(next);
        sb.append(nextLabel);
    }
}

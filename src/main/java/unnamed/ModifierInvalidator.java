/*
 * Collects static argument checks that throw standard exceptions and return the checked value,
 * plus a setter that flags a selection node.
 */
package unnamed;

/** Argument checks shared by the app's classes. */
public final class ModifierInvalidator {
    private ModifierInvalidator() {
    }

    /**
     * Returns value so that the check can sit inside an expression.
     */
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static Object requireNonNull(Object value) {
        return checkNotNull(value);
    }

    /** Fails with the message unless the condition holds. */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** As checkArgument. */
    public static void require(String message, boolean condition) {
        checkArgument(message, condition);
    }

    public static String checkNotEmpty(String value) {
        // Only length zero counts as empty, so a string of spaces passes and is returned as is.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** Marks a selection node whose owner changed, so that its semantics are read again. */
    public static void invalidateNode(SelectionNode node) {
        // This only sets the flag; nothing is recomputed here.
        node.dirty = true;
    }
}

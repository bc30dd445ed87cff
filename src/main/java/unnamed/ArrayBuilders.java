/*
 * Asks a byte builder to hold at least one byte beyond its current position.
 */
package unnamed;

/** Helpers of the array builders. */
public final class ArrayBuilders {
    private ArrayBuilders() {
    }

    /** Makes room for one more byte after the builder's position. */
    public static void ensureCapacity(ByteArrayBuilder builder) {
        builder.ensureCapacity(builder.position + 1);
    }
}

/*
 * Wraps a byte array as document content whose equality and hash depend on the array's contents.
 * Its string form shows only the length.
 */
package unnamed;

import java.util.Arrays;

public final class BytesValue implements DocumentContent {
    /**
     * The constructor stores the array by reference, so changing its bytes later also changes
     * equals and hashCode results.
     */
    public final byte[] bytes;

    public BytesValue(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers over different arrays holding the same bytes compare equal.
        return obj instanceof BytesValue && Arrays.equals(((BytesValue) obj).bytes, this.bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return StringBuilders.concat(this.bytes.length, "Bytes(", " bytes)");
    }
}

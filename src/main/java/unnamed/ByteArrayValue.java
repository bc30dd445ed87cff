/*
 * Holds unsigned bytes in the very array it is given, with no copy.
 */
package unnamed;

/** An array of unsigned bytes, held as their bits in a byte array. */
public final class ByteArrayValue {
    public final byte[] bytes;

    public ByteArrayValue(byte[] bytes) {
        this.bytes = bytes;
    }
}

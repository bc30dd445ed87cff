/*
 * Wraps one long so the packed offset travels as a typed value.
 */
package unnamed;

/** An offset packed as two floats (x in the upper, y in the lower 32 bits), held as a value. */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}

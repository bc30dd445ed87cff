/*
 * Constant holder only; the private constructor prevents instances.
 */
package unnamed;

/** Four 15-bit fields packed into a long; bit 63 marks a packed value. */
public final class PackedBits {
    public static final int marker = 63;

    private PackedBits() {
    }
}

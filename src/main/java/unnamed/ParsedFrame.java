/*
 * Keeps a frame's raw bytes next to the decoder result that checked them.
 */
package unnamed;

/** A received frame and the result of checking it. */
public final class ParsedFrame {
    public final byte[] raw;
    public final FrameDecoder result;

    public ParsedFrame(byte[] raw, FrameDecoder result) {
        this.raw = raw;
        this.result = result;
    }
}

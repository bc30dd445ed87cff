/*
 * Carries one packed size; the public field and size() return the same value.
 */
package unnamed;

/** What a cached drawing is built for: the size drawn into (width in the upper, height in the lower 32 bits, in px). */
public class DrawParams {
    public final long size;

    public DrawParams(long size) {
        this.size = size;
    }

    public long size() {
        return size;
    }
}

/*
 * Value error carrying the frame's length and the limit it broke, with equals, hashCode and
 * toString built from both fields.
 */
package unnamed;

/** The frame is longer than allowed. */
public final class FrameErrorOversize implements FrameError {
    public final int length;
    public final int limit;

    public FrameErrorOversize(int length, int limit) {
        this.length = length;
        this.limit = limit;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FrameErrorOversize && length == ((FrameErrorOversize) obj).length && limit == ((FrameErrorOversize) obj).limit;
    }

    @Override
    public int hashCode() {
        // Combines both fields: length 20 and limit 16 give 20*31+16 = 636.
        return length * 31 + limit;
    }

    @Override
    public String toString() {
        return "Oversize(length=" + length + ", limit=" + limit + ")";
    }
}

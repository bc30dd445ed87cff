/*
 * Value error carrying the frame's length and the nullable expected length, with equals, hashCode
 * and toString over both.
 */
package unnamed;

import java.util.Objects;

/** The frame is shorter than its type needs (expected is null when the frame is empty). */
public final class FrameErrorShort implements FrameError {
    public final int length;
    public final Integer expected;

    public FrameErrorShort(int length, Integer expected) {
        this.length = length;
        this.expected = expected;
    }

    @Override
    public boolean equals(Object obj) {
        // Objects.equals makes two errors with equal lengths and null expected equal.
        return obj instanceof FrameErrorShort && length == ((FrameErrorShort) obj).length && Objects.equals(expected, ((FrameErrorShort) obj).expected);
    }

    @Override
    public int hashCode() {
        // A null expected counts as 0, so length 0 with null expected hashes to 0.
        return length * 31 + Objects.hashCode(expected);
    }

    @Override
    public String toString() {
        return "Short(length=" + length + ", expected=" + expected + ")";
    }
}

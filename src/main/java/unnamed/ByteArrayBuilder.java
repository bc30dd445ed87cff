/*
 * Collects bytes in a growable array: callers call ensureCapacity, write at position and advance
 * it, then build copies out exactly the bytes written.
 */
package unnamed;

import java.util.Arrays;

/** A byte array being filled: the bytes so far are buffer[0, position). */
public final class ByteArrayBuilder {
    public byte[] buffer;
    public int position;

    /** Grows the buffer (at least doubling it) so that it holds required bytes. */
    public void ensureCapacity(int required) {
        if (buffer.length < required) {
            // E.g. a buffer of 8 needing 9 grows to 16, but one needing 40 grows straight to 40.
            buffer = Arrays.copyOf(buffer, Math.max(required, buffer.length * 2));
        }
    }

    public byte[] build() {
        return Arrays.copyOf(buffer, position);
    }
}

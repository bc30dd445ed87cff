/*
 * Wraps a stream and lets at most 1048577 bytes through in total, counting remaining down for
 * every byte read or skipped. Once remaining reaches zero, reads report end of stream with -1 even
 * if the wrapped stream has more. mark and reset save and restore the counter together with the
 * wrapped stream's position, so re-read bytes are not counted twice.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    public long remaining = 1048577;
    public long markedRemaining = -1;

    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public final int available() throws IOException {
        // The minimum never exceeds the wrapped stream's int count, so the cast cannot overflow.
        return (int) Math.min(this.in.available(), this.remaining);
    }

    @Override
    public final synchronized void mark(int readLimit) {
        this.in.mark(readLimit);
        this.markedRemaining = this.remaining;
    }

    @Override
    public final int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        int read = this.in.read();
        if (read != -1) {
            this.remaining--;
        }
        return read;
    }

    @Override
    public final synchronized void reset() throws IOException {
        if (!this.in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        // A reset with no earlier mark fails here instead of restoring the -1 placeholder into
        // remaining.
        if (this.markedRemaining == -1) {
            throw new IOException("Mark not set");
        }
        this.in.reset();
        this.remaining = this.markedRemaining;
    }

    @Override
    public final long skip(long count) throws IOException {
        long min = Math.min(count, this.remaining);
        long skip = this.in.skip(min);
        this.remaining -= skip;
        return skip;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        long remaining = this.remaining;
        if (remaining == 0) {
            return -1;
        }
        // The request is trimmed to the budget: with remaining 10 and length 64, at most 10 bytes
        // are asked for, and once those 10 are consumed the next call returns -1.
        int read = this.in.read(buffer, offset, (int) Math.min(length, remaining));
        if (read != -1) {
            this.remaining -= read;
        }
        return read;
    }
}

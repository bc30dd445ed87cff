/*
 * Wraps an okio source to read bounded UTF-8 lines. EOFException stays checked and every other I/O
 * failure becomes unchecked.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.UncheckedIOException;

import okio.BufferedSource;

/** A buffered byte source read line by line; okio does the reading. */
public final class BufferSource {
    private final BufferedSource source;

    public BufferSource(BufferedSource source) {
        this.source = source;
    }

    /** The next UTF-8 line, at most limit bytes long; EOFException when none ends within it. */
    public String readLineAt(long limit) throws EOFException {
        try {
            return source.readUtf8LineStrict(limit);
        } catch (EOFException e) {
            throw e;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

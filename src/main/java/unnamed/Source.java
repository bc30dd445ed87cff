package unnamed;

import java.io.Closeable;

public interface Source extends Closeable {
    /**
     * Returns the number of bytes read into sink.
     */
    long read(Buffer2 sink, long byteCount);

    Timeout timeout();
}

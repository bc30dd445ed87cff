/*
 * Closeable byte source that is read into an okio Buffer and has its own Timeout.
 */
package unnamed;

import java.io.Closeable;
import okio.Buffer;

public interface Source extends Closeable {
    long read(Buffer sink, long byteCount);

    Timeout timeout();
}

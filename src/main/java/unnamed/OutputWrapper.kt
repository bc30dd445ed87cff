/*
 * Stream wrapper whose close flushes buffered bytes instead of closing the underlying stream.
 */
package unnamed

import java.io.FilterOutputStream
import java.io.OutputStream

/** Hands writes on to the store's file stream but leaves closing it to its owner, who syncs it first. */
class OutputWrapper(stream: OutputStream) : FilterOutputStream(stream) {
    override fun close() {
        flush()
    }
}

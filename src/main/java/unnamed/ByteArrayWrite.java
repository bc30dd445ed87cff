/*
 * A request body over a fixed byte array. writeTo passes length and the array to the writer's sink
 * and flushes, contentLength reports length, and contentType returns the stored TransportKeys.
 */
package unnamed;

public final class ByteArrayWrite extends LazyFunctionsKt {
    public final TransportKeys source;
    public final int length;
    public final byte[] bytes;

    public ByteArrayWrite(TransportKeys fromBytes, int i, byte[] bArr) {
        this.source = fromBytes;
        this.length = i;
        this.bytes = bArr;
    }

    @Override
    public final void writeTo(BodyWriter out) {
        // A writer that is already closed gets an illegal-state error instead of a write.
        if (!out.closed) {
            out.sink.write(this.length, this.bytes);
            out.flush();
            return;
        }
        CoroutineErrors.illegalState("closed");
    }

    @Override
    public final long contentLength() {
        return (long) this.length;
    }

    @Override
    public final TransportKeys contentType() {
        return this.source;
    }
}

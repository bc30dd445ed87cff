/*
 * Reads an HTTP/1 response body sent with chunked transfer encoding, returning each chunk's data
 * and hiding the size lines between chunks. The state is `bytesRemaining` and `hasMoreChunks`,
 * which `read` updates call by call. `read` parses a new size line only when the current chunk is
 * used up. A zero-size chunk ends the body, and its trailers are read and handed to the client's
 * cookie policy. `close` tries to drain any unread body; if that fails, the shared connection is
 * barred from new exchanges.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

public final class ChunkedSource extends AbstractSource {
    public final Http1ExchangeCodec exchange;
    public long bytesRemaining;
    public final HttpUrl url;
    public boolean hasMoreChunks;

    public ChunkedSource(Http1ExchangeCodec codec, HttpUrl httpUrl) {
        super(codec);
        httpUrl.getClass();
        this.exchange = codec;
        this.url = httpUrl;
        // -1 means no size line has been read yet, so the first `read` does not expect the CRLF
        // that follows a chunk's data.
        this.bytesRemaining = -1;
        this.hasMoreChunks = true;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (this.hasMoreChunks) {
            byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            boolean discarded = false;
            try {
                // If this fails or throws, unread body bytes stay on the connection, so it is
                // barred from further exchanges instead of being reused.
                discarded = Util.skipAll(this, 100);
            } catch (IOException unused) {
            }
            if (!discarded) {
                this.exchange.connection.noNewExchanges();
                responseBodyComplete();
            }
        }
        this.closed = true;
    }

    @Override
    public final long read(Buffer2 sink, long count) {
        try {
            Http1ExchangeCodec codec = this.exchange;
            BufferedSource bufferedSource = codec.source;
            sink.getClass();
            if (this.closed) {
                CoroutineErrors.failClosed("closed");
                return 0;
            }
            if (!this.hasMoreChunks) {
                return -1;
            }
            long remaining = this.bytesRemaining;
            // 0 means the current chunk's data is used up; -1 means no chunk has started yet.
            if (remaining == 0 || remaining == -1) {
                if (remaining != -1) {
                    // Consumes the line break that ends the previous chunk's data.
                    bufferedSource.readUtf8LineStrict();
                }
                try {
                    this.bytesRemaining = bufferedSource.readHexadecimalUnsignedLong();
                    String extensions = StringUtils.trim(bufferedSource.readUtf8LineStrict()).toString();
                    // For the line "1a;name=v" the size is 26 and the extensions are ";name=v",
                    // which is accepted. For "1a x" the leftover text "x" does not start with ';',
                    // so a ProtocolException is thrown.
                    if (this.bytesRemaining < 0 || (extensions.length() > 0 && !StringParser.startsWith(extensions, ";", false))) {
                        throw new ProtocolException("expected chunk size and optional extensions but was \"" + this.bytesRemaining + extensions + "\"");
                    }
                } catch (NumberFormatException e) {
                    throw new ProtocolException(e.getMessage());
                }
                // The zero-size last chunk ends the body; trailer headers follow it and are read
                // before the body is reported complete.
                if (this.bytesRemaining == 0) {
                    this.hasMoreChunks = false;
                    codec.trailers = codec.headersReader.readHeaders();
                    ClientHolder clientHolder = codec.client;
                    clientHolder.getClass();
                    WindowBoundsProvider cookieJar = clientHolder.policy;
                    Headers headers = codec.trailers;
                    headers.getClass();
                    HttpHeaders.receiveHeaders(cookieJar, this.url, headers);
                    responseBodyComplete();
                }
                if (!this.hasMoreChunks) {
                    return -1;
                }
            }
            // The read is capped at `count`, at 8192 and at what is left of this chunk, so it
            // never reaches into the next size line. For example, `count` 10000 with 300 left
            // reads at most 300.
            long read = super.read(sink, Math.min(count, Math.min(8192L, this.bytesRemaining)));
            // End of stream inside a chunk is a protocol error. The connection is barred from
            // reuse before the exception is thrown.
            if (read == -1) {
                codec.connection.noNewExchanges();
                ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                responseBodyComplete();
                throw protocolException;
            }
            this.bytesRemaining -= read;
            return read;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Wraps the sink of a request body so that writes are checked against a declared content length
 * and the exchange learns when the body ends or fails. write, flush and close pass through to the
 * delegate. An IOException from the delegate goes through bodyComplete, and the exception it
 * returns is thrown. A successful close also reports completion with no error. Checked exceptions
 * leave through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.Objects;

import okhttp3.internal.connection.Exchange;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class ExchangeSink implements Sink {

  public final Exchange exchange;
  public final Sink delegate;
  /**
   * -1 means the length is unknown, and no byte count is enforced.
   */
  public final long contentLength;
  public boolean closed;
  public boolean hasErrors;
  public long bytesWritten;

  public ExchangeSink(final Exchange exchange, final Sink delegate, final long contentLength) {
    Objects.requireNonNull(delegate);
    this.exchange = exchange;
    this.delegate = delegate;
    this.contentLength = contentLength;
  }
  @Override
  public final Timeout timeout() {
    return delegate.timeout();
  }
  public final void closeDelegate() throws IOException {
    delegate.close();
  }
  @Override
  public final void write(final Buffer source, final long byteCount) {
    try {
      if (!closed) {
        long limit = contentLength;
        if (limit != -1L) {
          // The check runs before writing, so an overlong write sends nothing. With limit 10, 8
          // bytes already written and 3 more, the message is "expected 10 bytes but received 11".
          if (bytesWritten + byteCount > limit) {
            throw new ProtocolException("expected " + limit + " bytes but received " + (bytesWritten + byteCount));
          }
        }
        try {
          // Lets the IOException handler compile although the delegate declares no checked exceptions.
          if (false) {
            throw (IOException) null;
          }
          delegate.write(source, byteCount);
          // Counted only after the delegate accepts the bytes, so a failed write leaves the count
          // unchanged for bodyComplete.
          bytesWritten += byteCount;
          return;
        } catch (IOException e) {
          throw bodyComplete(e);
        }
      }
      // Reached only when the sink is already closed.
      CoroutineErrors.illegalState("closed");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  @Override
  public final void close() {
    try {
      if (closed) {
        return;
      }
      // Set before the length check, so a short body fails once and any later close just returns.
      closed = true;
      long limit = contentLength;

      if (limit != -1L && bytesWritten != limit) {
        // Thrown outside the inner try, so it reaches the caller without going through
        // bodyComplete.
        throw new ProtocolException("unexpected end of stream");
      }

      try {
        if (false) {
          throw (IOException) null;
        }
        closeDelegate();
        bodyComplete(null);
      } catch (IOException e) {
        throw bodyComplete(e);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  /**
   * The `hasErrors` guard makes `exchange.bodyComplete` run at most once. Later calls just return `e`.
   */
  public final IOException bodyComplete(final IOException e) {
    if (hasErrors) {
      return e;
    }
    hasErrors = true;
    return exchange.bodyComplete(bytesWritten, false, true, e);
  }
  public final void flushDelegate() throws IOException {
    delegate.flush();
  }
  @Override
  public final void flush() {
    try {
      try {
        if (false) {
          throw (IOException) null;
        }
        flushDelegate();
      } catch (IOException e) {
        throw bodyComplete(e);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  @Override
  public final String toString() {
    return this.getClass().getSimpleName()
        + "("
        + delegate
        + ")";
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}

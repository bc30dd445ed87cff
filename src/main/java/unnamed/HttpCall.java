/*
 * Declares the operations of one HTTP exchange using okhttp3 types: writing the request headers
 * and body, flushing and finishing the request, reading the response headers, length and body,
 * getting the connection, and cancelling.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;
import okio.Sink;
import okio.Source;

public interface HttpCall {
  void cancel();

  void flushRequest();

  void finishRequest();

  RealConnection getConnection();

  void writeRequestHeaders(Request request) throws IOException;

  Sink createRequestBody(Request request, long contentLength);

  Response.Builder readResponseHeaders(boolean expectContinue);

  long contentLength(Response response);

  Source openResponseSource(Response response);
}

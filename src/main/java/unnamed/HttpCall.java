package unnamed;

import java.io.IOException;

/**
 * One HTTP exchange over a pooled connection: write headers and body, then read headers and body.
 */
public interface HttpCall {
  void cancel();

  void flushRequest();

  void finishRequest();

  PooledConnection getConnection();

  void writeRequestHeaders(HttpRequest request) throws IOException;

  ByteSink createRequestBody(HttpRequest request, long contentLength);

  /**
   * expectContinue is for requests that wait for a 100 Continue before sending the body.
   */
  ResponseBuilder readResponseHeaders(boolean expectContinue);

  long contentLength(HttpResponse response);

  ByteSource openResponseSource(HttpResponse response);
}

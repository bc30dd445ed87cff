/*
 * A Reader whose read and close both throw AssertionError, so any use fails immediately.
 */
package unnamed;

import java.io.Reader;

public final class UnreadableReader extends Reader {
  @Override
  public final void close() {
    throw new AssertionError();
  }

  @Override
  public final int read(char[] buffer, int offset, int count) {
    throw new AssertionError();
  }
}

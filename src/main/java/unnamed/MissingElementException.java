/*
 * A NoSuchElementException that only forwards a message to its parent.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class MissingElementException extends NoSuchElementException {
   public MissingElementException(String message) {
      super(message);
   }
}

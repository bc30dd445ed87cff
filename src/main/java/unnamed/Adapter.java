/*
 * A single write method that puts a value into the encoder and lets IOException propagate.
 */
package unnamed;

import java.io.IOException;

/** Writes values of one type through a JSON encoder. */
public interface Adapter {
    void write(Object value, JsonEncoder encoder) throws IOException;
}

/*
 * Lets an object encoder serve as an adapter: write passes the JSON encoder straight through as
 * the encode context.
 */
package unnamed;

import java.io.IOException;

/** Encodes a value as an object's fields into its context (a DataWriter); as an adapter it writes the same way. */
public interface ObjectEncoder extends ObjectAdapter {
    void encode(Object value, Object context) throws IOException;

    @Override
    default void write(Object value, JsonEncoder encoder) throws IOException {
        encode(value, encoder);
    }
}

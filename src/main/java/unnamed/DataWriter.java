/*
 * Takes one field value per call; encode returns a writer, so calls can chain.
 */
package unnamed;

import java.io.IOException;

/** Where an object encoder writes an object's fields, one value a field. */
public interface DataWriter {
    DataWriter encode(FieldInfo field, Object value) throws IOException;
}

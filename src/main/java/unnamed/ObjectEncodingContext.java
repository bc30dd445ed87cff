/*
 * A writer for one object's fields, with typed variants for int and long; DataWriter's generic
 * encode goes to writeField and returns whatever writeField returns.
 */
package unnamed;

import java.io.IOException;

/** An object being encoded: its fields are written into it, by name. */
public interface ObjectEncodingContext extends DataWriter {
    ObjectEncodingContext writeField(FieldInfo field, Object value) throws IOException;

    ObjectEncodingContext writeIntField(FieldInfo field, int value) throws IOException;

    ObjectEncodingContext writeLongField(FieldInfo field, long value) throws IOException;

    @Override
    default DataWriter encode(FieldInfo field, Object value) throws IOException {
        return writeField(field, value);
    }
}

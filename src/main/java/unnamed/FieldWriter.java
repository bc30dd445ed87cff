/*
 * Declares two writes, one of an int and one of a String, each given a field and the nested flag.
 */
package unnamed;

import java.io.IOException;

/** Writes a field's value into an encoded object; nested tells a value inside another. */
public interface FieldWriter {
    void b(FieldInfo field, int value, boolean nested) throws IOException;

    void f(FieldInfo field, String value, boolean nested) throws IOException;
}

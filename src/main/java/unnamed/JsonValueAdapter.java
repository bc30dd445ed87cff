/*
 * Untyped base: read and write both deal in Object, each with its own checked exception.
 */
package unnamed;

import java.io.IOException;

/** Reads a value of one type from JSON and writes it back. */
public abstract class JsonValueAdapter {
    public abstract Object read(JsonInput jsonInput) throws JsonReadException;

    public abstract void write(JsonOutput jsonOutput, Object obj) throws IOException;
}

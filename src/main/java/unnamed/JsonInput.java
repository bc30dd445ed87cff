/*
 * Adds to JsonReader the calls adapters use. peekToken repeats peek's numbering, path and
 * isLenient read the wrapped Gson reader, and the two reads turn IOException into
 * UncheckedIOException.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

/** The JSON reader that value adapters read from, by the names they call. */
public class JsonInput extends JsonReader {
    public JsonInput(Reader in) {
        super(in);
    }

    public int peekToken() {
        return peek();
    }

    public String path() {
        return reader.getPath();
    }

    public void skipNull() {
        try {
            // Gson throws unless the next token is a JSON null.
            reader.nextNull();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String nextString() {
        try {
            return reader.nextString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean isLenient() {
        return reader.isLenient();
    }
}

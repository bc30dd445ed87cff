/*
 * Wraps Gson's streaming reader, turning its exceptions into unchecked ones, and adds one-name
 * lookahead. selectName consumes a name from Gson; when that name matches none of the choices, it
 * sets nameRead, so peek reports a name and hasNext reports true until skipName clears the flag. A
 * -1 from selectName must be followed by skipName before the value is read, or peek keeps
 * answering a name.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

/**
 * A JSON token reader on Gson's streaming reader. peek answers the token's number, one more than
 * its position in Gson's JsonToken (1 a begun array, 2 its end, 7 a number).
 */
public class JsonReader {
    public final com.google.gson.stream.JsonReader reader;
    /** A name read by selectName that matched none, until skipName drops it. */
    private boolean nameRead;

    public JsonReader(Reader in) {
        this.reader = new com.google.gson.stream.JsonReader(in);
    }

    public int peek() {
        if (nameRead) {
            // Gson has already consumed this name, so its own peek would show the value; the flag
            // makes the name appear still pending.
            return com.google.gson.stream.JsonToken.NAME.ordinal() + 1;
        }
        try {
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean hasNext() {
        try {
            // A pending unmatched name counts as more content even when Gson would report none.
            return nameRead || reader.hasNext();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void beginArray() {
        try {
            reader.beginArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void endArray() {
        try {
            reader.endArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void beginObject() {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void endObject() {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public double nextDouble() {
        try {
            return reader.nextDouble();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void skipValue() {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The next name's index in names; -1 leaves the name to skipName. */
    public int selectName(JsonNames names) {
        try {
            String name = reader.nextName();
            // Linear scan in array order where the first equal string wins, e.g. names [a, b] and
            // name b give 1, and a duplicate always yields its lower index.
            for (int i = 0; i < names.strings.length; i++) {
                if (names.strings[i].equals(name)) {
                    return i;
                }
            }
            // Only unmatched names set the flag; a match returns its index before reaching here
            // and leaves the flag clear.
            nameRead = true;
            return -1;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void skipName() {
        // Clearing the flag is enough because selectName already took the name from Gson; calling
        // nextName now would fail, since the next token is the value.
        if (nameRead) {
            nameRead = false;
            return;
        }
        try {
            reader.nextName();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

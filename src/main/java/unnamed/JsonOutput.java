/*
 * Creates its own Gson JsonWriter over the given Writer; only number writing is wrapped, and the
 * public writer gives direct access for everything else.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

/** The JSON writer that value adapters write to, on Gson's streaming writer. */
public class JsonOutput {
    public final com.google.gson.stream.JsonWriter writer;

    public JsonOutput(Writer out) {
        this.writer = new com.google.gson.stream.JsonWriter(out);
    }

    /** Writes the number, or null for none. */
    public void writeNumber(Number value) throws IOException {
        writer.value(value);
    }
}

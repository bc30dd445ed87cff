/*
 * Gson TypeAdapter that forwards read and write to a delegate assigned later through its public
 * field. Until then, both calls pass the same message to CoroutineErrors.reportError, and read
 * then returns null.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class CyclicDependencyAdapter extends TypeAdapter {
    /**
     * Stays null until assigned from outside; assign it before the adapter first reads or writes.
     */
    public TypeAdapter delegate;

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        TypeAdapter typeAdapter = this.delegate;
        if (typeAdapter != null) {
            return typeAdapter.read(jsonReader);
        }
        CoroutineErrors.reportError("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        TypeAdapter typeAdapter = this.delegate;
        if (typeAdapter != null) {
            typeAdapter.write(jsonWriter, obj);
        } else {
            CoroutineErrors.reportError("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        }
    }
}

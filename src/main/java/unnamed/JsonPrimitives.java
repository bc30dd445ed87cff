/*
 * Delegates to kotlinx's JsonPrimitive(String) function, which gives JsonNull rather than a string
 * primitive when the value is null.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/** kotlinx's JSON string primitive under the name the files call. */
public final class JsonPrimitives {
    private JsonPrimitives() {
    }

    public static JsonPrimitive of(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}

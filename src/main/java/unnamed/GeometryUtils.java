package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class GeometryUtils {
    private GeometryUtils() {
    }

    /** A Json format built from the defaults with the given settings applied. */
    public static Json lazy(Function1 settings) {
        return JsonKt.Json(Json.Default, settings);
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class GeometryUtils {
    private GeometryUtils() {
    }

    /** A Json formatter with the default settings changed by configure. */
    public static Json lazy(Function1 configure) {
        return JsonKt.Json(Json.Default, configure);
    }
}

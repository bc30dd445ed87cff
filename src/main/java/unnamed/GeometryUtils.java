package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public class GeometryUtils {
    protected GeometryUtils() {
    }

    /** A Json format built from the defaults with the given settings applied. */
    public static Json lazy(Function1 settings) {
        return JsonKt.Json(Json.Default, settings);
    }

    /** A coordinate rounded to one decimal place, as the geometry values print it. */
    public static String formatDecimal(float value) {
        return FloatFormatter.toRoundedString(value);
    }
}

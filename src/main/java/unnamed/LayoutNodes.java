package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class LayoutNodes {
    private LayoutNodes() {
    }

    /** The serializer that also reads and writes null, for a nullable element. */
    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** The serializer of a list of the element's values. */
    public static KSerializer listOf(KSerializer element) {
        return BuiltinSerializersKt.ListSerializer(element);
    }

    /** value rounded to the nearest integer. */
    public static int roundToInt(double value) {
        return MessageRenderer.roundToInt(value);
    }
}

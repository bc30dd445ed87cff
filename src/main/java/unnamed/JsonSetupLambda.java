/*
 * Applies a kind-dependent setting to a kotlinx JsonBuilder and returns Unit; every kind but 19
 * sets ignoreUnknownKeys to false, so unknown keys then fail decoding.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/** Configures a JSON format by kind; kind 19 (the widget publication store) ignores keys it does not know. */
public final class JsonSetupLambda implements Function1 {
    public final int kind;

    public JsonSetupLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        ((JsonBuilder) builder).setIgnoreUnknownKeys(kind == 19);
        return Unit.INSTANCE;
    }
}

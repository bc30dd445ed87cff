/*
 * Configures a kotlinx JsonBuilder according to kind and returns Unit, as a Kotlin lambda must.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/** Configures a JSON format; kind 27 (widget settings) ignores keys it does not know. */
public final class BuilderLambda implements Function1 {
    public final int kind;

    public BuilderLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Every kind other than 27 sets ignoreUnknownKeys to false explicitly instead of leaving it
     * untouched.
     */
    @Override
    public Object invoke(Object builder) {
        ((JsonBuilder) builder).setIgnoreUnknownKeys(kind == 27);
        return Unit.INSTANCE;
    }
}

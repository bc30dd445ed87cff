package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * A one-argument callback chosen by variant. 21 configures the app's JSON formatter: keys the app
 * does not know are skipped, and null values are left out of what it writes.
 */
public final class ToggleCallbackLambda implements Function1<Object, Object> {
    public final int variant;

    public ToggleCallbackLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object argument) {
        if (variant == 21) {
            JsonBuilder builder = (JsonBuilder) argument;
            builder.setIgnoreUnknownKeys(true);
            builder.setExplicitNulls(false);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("ToggleCallbackLambda variant " + variant);
    }
}

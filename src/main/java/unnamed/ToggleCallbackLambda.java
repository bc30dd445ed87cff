/*
 * One callback class in which the kind chosen at construction decides what invoke does to its
 * argument. invoke always returns Unit, and transform forwards to invoke, so one instance serves
 * both as a Kotlin function and as an AuthProvider.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Shared callback; the kind picks what invoke does. Kind 21 sets up the app's JSON format for the
 * backend's payloads: keys this app version does not know are skipped. Kind 13 is the semantics of
 * a settings row's switch: it says nothing of its own (the row reads for it).
 */
public final class ToggleCallbackLambda implements Function1, AuthProvider {
    public final int kind;

    public ToggleCallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any kind other than 21 or 13 leaves the argument untouched. Each known kind casts its
        // argument and throws ClassCastException on another type.
        switch (this.kind) {
            case 21:
                ((JsonBuilder) arg).setIgnoreUnknownKeys(true);
                break;
            case 13:
                ((SemanticsReceiver) arg).contentDescription = null;
                ((SemanticsReceiver) arg).stateDescription = null;
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object transform(Object arg) {
        return invoke(arg);
    }
}

/*
 * Creates FloatState holders and turns a StateFlow into one that the composer remembers across
 * recompositions and keeps updated from the flow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/** Creates state objects (see FloatState). */
public abstract class StateFactory {
    public static FloatState mutableStateOf(Object value) {
        return new FloatState<>(value);
    }

    /** The flow's latest value as a state: collected while the composition holds it, remembered per flow. */
    public static FloatState collectAsState(StateFlow flow, Composer composer) {
        boolean changed = composer.changed(flow);
        Object slot = composer.rememberedValue();
        // A different flow or an empty slot makes a fresh state seeded with the flow's current
        // value, so the state holds a value before any collection runs. Otherwise the remembered
        // state is reused.
        if (changed || slot == ComposerEmptyMarker.EMPTY) {
            slot = new FloatState<>(flow.getValue());
            composer.updateRememberedValue(slot);
        }
        FloatState state = (FloatState) slot;
        // The collector writes every emitted value into the same state object that is returned, so
        // callers keep one reference.
        Function2 collect = (scope, continuation) -> flow.collect((value, next) -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        }, (Continuation) continuation);
        CoroutineLauncher.launchEffect(collect, composer, flow);
        return state;
    }
}

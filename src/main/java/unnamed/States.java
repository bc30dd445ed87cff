/*
 * Thin wrappers that create states through StateFactory, plus a state kept in a composer slot and
 * refreshed on each call.
 */
package unnamed;

/** State objects as some screens make them (see StateFactory). */
public abstract class States {
    public static <T> FloatState<T> mutableOf(T value) {
        return StateFactory.mutableStateOf(value);
    }

    public static FloatState stateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    /** A state remembered here that holds the latest value given to it. */
    public static FloatState rememberUpdatedState(Object value, Composer composer) {
        Object slot = composer.rememberedValue();
        // The empty marker means nothing is remembered yet, so the first call creates and stores
        // the state; later calls reuse the same object.
        if (slot == ComposerEmptyMarker.EMPTY) {
            slot = StateFactory.mutableStateOf(value);
            composer.updateRememberedValue(slot);
        }
        FloatState state = (FloatState) slot;
        // Runs on every call, reused or new, so readers always see the latest argument.
        state.setValue(value);
        return state;
    }
}

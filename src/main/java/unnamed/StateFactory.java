package unnamed;

/** Creates state objects (see FloatState). */
public abstract class StateFactory {
    public static FloatState mutableStateOf(Object value) {
        return new FloatState<>(value);
    }
}

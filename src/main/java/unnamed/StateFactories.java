package unnamed;

/** State objects under the name the notification settings use (see StateFactory). */
public abstract class StateFactories extends StateFactory {
    public static FloatState mutableState(Object value) {
        return mutableStateOf(value);
    }
}

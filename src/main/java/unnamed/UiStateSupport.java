package unnamed;

/** A flow's latest value as a state, as some screens ask for it (see StateFactory.collectAsState). */
public abstract class UiStateSupport {
    public static FloatState collectAsState(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return StateFactory.collectAsState(flow, composer);
    }
}

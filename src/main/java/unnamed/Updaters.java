package unnamed;

import kotlin.jvm.functions.Function2;

/** Node updates as some screens call them (see NodeUpdater and ComposeRuntimeHelper). */
public abstract class Updaters extends ComposeRuntimeHelper {
    public static void set(Function2 setter, Composer composer, Object value) {
        updateIfChanged(setter, composer, value);
    }
}

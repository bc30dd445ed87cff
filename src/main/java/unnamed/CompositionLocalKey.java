package unnamed;

import kotlin.jvm.functions.Function0;

/** A composition local: consume gives the value the host provides, else its default. */
public class CompositionLocalKey {
    private final Function0 defaultFactory;

    public CompositionLocalKey(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        return defaultFactory.invoke();
    }
}

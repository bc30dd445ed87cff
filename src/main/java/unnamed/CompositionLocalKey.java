/*
 * Pairs a local with a factory for its default value, and builds ProvidedValue pairs that bind the
 * local to a value.
 */
package unnamed;

/** A composition local: consume gives the value provided above, else its default. */
public class CompositionLocalKey {
    private final Callable2 defaultFactory;

    public CompositionLocalKey(Callable2 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        // Calls the factory on every request, so the default is not cached here.
        return defaultFactory.call();
    }

    /** This local with value, for a provider. */
    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}

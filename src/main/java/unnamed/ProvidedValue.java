/*
 * Immutable pairing of a composition local key with the value supplied for it.
 */
package unnamed;

/** A composition local and the value a provider gives it. */
public final class ProvidedValue {
    public final CompositionLocalKey local;
    public final Object value;

    public ProvidedValue(CompositionLocalKey local, Object value) {
        this.local = local;
        this.value = value;
    }
}

/*
 * Exposes one composition local key, created once with DefaultValueProvider(17) as its default.
 */
package unnamed;

/** Holds a composition local whose default comes from DefaultValueProvider(17). */
public abstract class BooleanDefaults {
    public static final CompositionLocalKey INSTANCE = new CompositionLocalKey(new DefaultValueProvider(17));
}

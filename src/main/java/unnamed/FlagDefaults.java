/*
 * Builds its one key once, when the class loads, and every reader shares that instance.
 */
package unnamed;

/** Holds a composition local whose default comes from DefaultValueProvider(28). */
public abstract class FlagDefaults {
    public static final CompositionLocalKey INSTANCE = new CompositionLocalKey(new DefaultValueProvider(28));
}

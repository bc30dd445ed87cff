/*
 * Holds one static CompositionLocalKey, created once when the class loads.
 */
package unnamed;

/** Holds a composition local whose default comes from DefaultValueFactory(10). */
public abstract class StateCacheHolder {
    public static final CompositionLocalKey cache = new CompositionLocalKey(new DefaultValueFactory(10));
}

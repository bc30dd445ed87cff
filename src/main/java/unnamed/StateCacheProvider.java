/*
 * Like StateCacheHolder, but with a separate key instance built from factory argument 9.
 */
package unnamed;

/** Holds a composition local whose default comes from DefaultValueFactory(9). */
public abstract class StateCacheProvider {
    public static final CompositionLocalKey cache = new CompositionLocalKey(new DefaultValueFactory(9));
}

/*
 * A shared composition local key, built once from its default initializer.
 */
package unnamed;

/** Holds a composition local whose default comes from LazyInitializer(6): null. */
public abstract class NullableLocal {
    public static final CompositionLocalKey key = new CompositionLocalKey(new LazyInitializer(6));
}

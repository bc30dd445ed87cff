/*
 * Exposes one static key, created when the class loads and shared by every reader.
 */
package unnamed;

/** Holds a composition local whose default comes from LazyInitializer(17): null. */
public abstract class OptionalLocal {
    public static final CompositionLocalKey key = new CompositionLocalKey(new LazyInitializer(17));
}

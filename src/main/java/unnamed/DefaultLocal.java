/*
 * Declares one static composition local key whose default comes from a LazyInitializer built with
 * 1.
 */
package unnamed;

/** Holds a composition local whose default comes from LazyInitializer(1): DefaultValue.INSTANCE. */
public abstract class DefaultLocal {
    public static final CompositionLocalKey key = new CompositionLocalKey(new LazyInitializer(1));
}

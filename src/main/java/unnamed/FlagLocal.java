/*
 * Creates its one key at class load, and every reader shares that instance.
 */
package unnamed;

/** Holds a composition local whose default comes from LazyInitializer(8): true. */
public abstract class FlagLocal {
    public static final CompositionLocalKey key = new CompositionLocalKey(new LazyInitializer(8));
}

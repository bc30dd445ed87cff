/*
 * Exposes one shared CompositionLocalKey built from DefaultValueProvider with argument 5.
 */
package unnamed;

/** Holds a composition local whose default comes from DefaultValueProvider(5). */
public abstract class DispatchHolder {
    public static final CompositionLocalKey INSTANCE = new CompositionLocalKey(new DefaultValueProvider(5));
}

/*
 * A static pass-through that hands its four arguments unchanged to
 * CompositionLocalProvider.provide and returns its result.
 */
package unnamed;

/** A column's measure policy by its arrangement and horizontal alignment (CompositionLocalProvider.provide). */
public abstract class LocalBundleFactory {
    public static CompositionLocalBundle create(Object arrangement, Object alignment, Composer composer, int changed) {
        return CompositionLocalProvider.provide(arrangement, alignment, composer, changed);
    }
}

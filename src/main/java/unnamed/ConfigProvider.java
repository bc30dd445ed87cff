/*
 * One shared key in local, so every provider and reader refers to the same composition local.
 */
package unnamed;

/** Holds a composition local whose default comes from DefaultValueFactory(2). */
public abstract class ConfigProvider {
    public static final CompositionLocalKey local = new CompositionLocalKey(new DefaultValueFactory(2));
}

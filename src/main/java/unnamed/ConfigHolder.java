/*
 * One shared key instance, so every reader of INSTANCE refers to the same local.
 */
package unnamed;

/** Holds a composition local whose default comes from DefaultValueProvider(26). */
public abstract class ConfigHolder {
    public static final CompositionLocalKey INSTANCE = new CompositionLocalKey(new DefaultValueProvider(26));
}

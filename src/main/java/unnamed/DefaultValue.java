/*
 * A stateless marker object shared through INSTANCE.
 */
package unnamed;

/** The default that a composition local hands out when none is provided (LazyInitializer 1). */
public final class DefaultValue {
    public static final DefaultValue INSTANCE = new DefaultValue();
}

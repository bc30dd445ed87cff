/*
 * Provides one shared DispatchDefault object through the static INSTANCE field.
 */
package unnamed;

/** The default dispatch a composition local starts with. */
public final class DispatchDefault {
    public static final DispatchDefault INSTANCE = new DispatchDefault();
}

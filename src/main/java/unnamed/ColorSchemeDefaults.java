/*
 * A stateless marker object; INSTANCE is the one instance this code creates.
 */
package unnamed;

/** The default colour scheme a composition local starts with. */
public final class ColorSchemeDefaults {
    public static final ColorSchemeDefaults INSTANCE = new ColorSchemeDefaults();
}

/*
 * A single shared instance that carries no state or settings.
 */
package unnamed;

/** The default typography a composition local starts with. */
public final class TypographyDefaults {
    public static final TypographyDefaults INSTANCE = new TypographyDefaults();
}

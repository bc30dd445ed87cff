/*
 * Holds the theme's five corner sizes as final DpValue fields; the constructor takes them in
 * declaration order and stores each one as given, unchecked.
 */
package unnamed;

/** The theme's corner shapes, from the smallest to the fully rounded. */
public final class ThemeShapes {
    public final DpValue extraSmall;
    public final DpValue small;
    public final DpValue medium;
    public final DpValue large;
    public final DpValue full;

    public ThemeShapes(DpValue extraSmall, DpValue small, DpValue medium, DpValue large, DpValue full) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.full = full;
    }
}

/*
 * Each constant fixes its slot at declaration; Primary, OnSurface and OnSurfaceVariant are the
 * same enum objects as PRIMARY, ON_SURFACE and ON_SURFACE_VARIANT, so == holds between them.
 */
package unnamed;

/** The color roles of a theme, each with the slot of its color in a color scheme. */
public enum ColorRole {
    PRIMARY(0),
    SECONDARY(5),
    TERTIARY(9),
    ERROR(22),
    SURFACE(15),
    BACKGROUND(13),
    ON_SURFACE(16),
    ON_SURFACE_VARIANT(18);

    /** The roles under the names their callers use. */
    public static final ColorRole Primary = PRIMARY, OnSurface = ON_SURFACE, OnSurfaceVariant = ON_SURFACE_VARIANT;

    public final int slot;

    ColorRole(int slot) {
        this.slot = slot;
    }
}

/*
 * Two modifiers are built once as static constants, so every screen shares the same instances.
 */
package unnamed;

/** The fills of a screen's content box: the whole screen, or the full width of a weighted slot. */
public abstract class ScreenStyles {
    public static final Modifier FULL_LAYOUT = SizeModifier.fillMaxSize;
    public static final Modifier WEIGHTED_LAYOUT = SizeModifier.fillMaxWidth(Modifier.INSTANCE, 1.0F);
}

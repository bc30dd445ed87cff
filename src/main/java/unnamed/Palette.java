/*
 * Holds the card and shell colors as packed long color values, most of them copied from
 * ColorTokens when the class loads.
 */
package unnamed;

/** The colors of the device and settings cards, from the app's color tokens. */
public abstract class Palette {
    public static final long cardSurface = ColorTokens.surface;
    /** The screens' background, which the shell's overlay fades into. */
    public static final long BACKGROUND = ColorTokens.SCREEN_BACKGROUND;
    public static final long cardOutline = ColorTokens.outlineVariant;
    public static final long secondaryText = ColorTokens.onSurfaceVariant;
    public static final long positive = ColorTokens.tertiary;
    public static final long negative = ColorTokens.error;
    /** Amber: a notice or a result that still waits on something. */
    public static final long warning = 0xFFB26A00L << 32;
    public static final long unavailable = ColorTokens.Neutral;
    /** The plain color a drawing falls back on (black). */
    public static final long defaultColor = ColorValues.defaultColor;
    /** The shell's tab colors (ComposeUiHelpers.shellTabBar): the app's accent, its primary as the second accent, the highlight and the primary text. */
    /** The outdoor particle card's colors (ComposeUiHelpers.particleCard): secondary text, the pollen layer's tint, the value's dark disc and the border's middle. */
    public static final long textSecondary = ColorTokens.textSecondary, pollenTint = 0xFFC9A227L << 32, panelDark = 0xFF101418L << 32, gradientMiddle = 0x33FFFFFFL << 32;
    public static final long accent = ColorTokens.accent, accentSecondary = ColorTokens.primary, highlight = ColorTokens.highlight, textPrimary = ColorTokens.textPrimary;
}

package unnamed;

/**
 * Colour roles for a theme, with the palette store built from the given colour scheme.
 */
public final class ThemeColors {
   public final PreferenceStore palette;
   public final ColorRole primary;
   public final ColorRole secondary;
   public final ColorRole tertiary;
   public final ColorRole error;
   public final ColorRole surface;
   public final ColorRole background;
   public final ColorRole onSurface;

   public ThemeColors(ThemeSource colorScheme) {
      // Every instance gets the same fixed roles; only the palette varies.
      this.palette = new PreferenceStore(colorScheme);
      this.primary = ColorRole.PRIMARY;
      this.secondary = ColorRole.SECONDARY;
      this.tertiary = ColorRole.TERTIARY;
      this.error = ColorRole.ERROR;
      this.surface = ColorRole.SURFACE;
      this.background = ColorRole.BACKGROUND;
      this.onSurface = ColorRole.ON_SURFACE;
   }

   /** The theme of a scheme given color by color, in the order of its slots. */
   public ThemeColors(long... colors) {
      this(new ThemeSource(colors));
   }
   public static final long foreground = AppColors.TextPrimary;
   /** The settings rows' title, subtitle and trailing icon colours. */
   public static final long textPrimary = ColorTokens.textPrimary, textSecondary = ColorTokens.textSecondary, iconTint = ColorTokens.textSecondary;

   /** The track behind a gauge's arc. */
   public static long gaugeTrack() {
      return ColorUtil.withAlpha(0.1F, ColorUtil.OVERLAY);
   }
}

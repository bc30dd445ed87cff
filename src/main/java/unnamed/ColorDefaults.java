/*
 * Fixed row and icon paddings and heights, plus a per-theme color set that is resolved on first
 * use and cached on the ThemeHolder.
 */
package unnamed;

public abstract class ColorDefaults {
    public static final PaddingInsets ROW_PADDING;
    public static final PaddingInsets ICON_PADDING;
    public static final float ROW_HEIGHT;
    public static final float COMPACT_HEIGHT;

    static {
        float start = ContentRenderer.START_PADDING;
        float end = ContentRenderer.END_PADDING;
        // Row padding takes its horizontal values from ContentRenderer's start and end padding and
        // uses 8 above and below. Icon padding is a fixed 12 horizontally and 8 vertically.
        ROW_PADDING = new PaddingInsets(start, 8.0f, end, 8.0f);
        Paddings.of(16.0f, 8.0f, end, 8.0f);
        ICON_PADDING = new PaddingInsets(12.0f, 8.0f, 12.0f, 8.0f);
        Paddings.of(12.0f, 8.0f, 16.0f, 8.0f);
        ROW_HEIGHT = 58.0f;
        COMPACT_HEIGHT = 40.0f;
    }

    public static ColorQuad resolveColors(ThemeHolder theme) {
        ColorQuad cached = theme.cachedColors;
        // The first call computes the quad and stores it in theme.cachedColors. Later calls return
        // that same instance until cachedColors is cleared.
        if (cached == null) {
            long content = ConstantsSource.DEFAULT_COLOR;
            long accent = ColorResolver.resolve(theme, ColorRole.Primary);
            long labelSurface = ColorResolver.resolve(theme, ComposableLambdaFactory.SURFACE);
            long label = ConstantsSource.blend(ComposableLambdaFactory.ON_SURFACE, labelSurface);

            // DEFAULT_COLOR fills the first and third slots. The label color blends ON_SURFACE
            // with the resolved surface color.
            ColorQuad resolved = new ColorQuad(content, accent, content, label);
            theme.cachedColors = resolved;
            return resolved;
        } else {
            return cached;
        }
    }
}

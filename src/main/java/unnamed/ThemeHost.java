/*
 * apply provides colors, shapes and typography as composition locals around content; when nothing
 * is provided, each key's default reads AppTheme.
 */
package unnamed;

/** Provides a theme's colors, shapes and text styles to its content. */
public abstract class ThemeHost {
    public static final CompositionLocalKey LOCAL_COLORS = new CompositionLocalKey(() -> AppTheme.colors);
    public static final CompositionLocalKey LOCAL_SHAPES = new CompositionLocalKey(() -> AppTheme.shapes);
    public static final CompositionLocalKey LOCAL_TYPOGRAPHY = new CompositionLocalKey(() -> AppTheme.textStyles);

    public static void apply(ThemeColors colors, ThemeShapes shapes, ThemeTypography typography, MemoizedLambda content, Composer composer, int changed) {
        // Providers open in this order and close after content runs, so content sees all three;
        // each endProvider must pair with a startProvider.
        composer.startProvider(LOCAL_COLORS.provides(colors));
        composer.startProvider(LOCAL_SHAPES.provides(shapes));
        composer.startProvider(LOCAL_TYPOGRAPHY.provides(typography));
        content.invoke(composer, 0);
        composer.endProvider();
        composer.endProvider();
        composer.endProvider();
    }
}

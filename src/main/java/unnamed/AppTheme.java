/*
 * Builds one color scheme, fifteen text styles and five corner shapes in the static initializer
 * and stores them in three final constants. They are therefore created once, when the class loads,
 * and shared by every caller. Content hands all three, with the caller's content lambda, to
 * ThemeHost.apply inside a restartable group. It then registers a restart block built from the
 * same content and flags.
 */
package unnamed;

public abstract class AppTheme {
    public static final ThemeShapes shapes;
    public static final ThemeTypography textStyles;
    public static final ThemeColors colors;

    static {
        long defaultLighter = ColorTokens.primary;
        long surfaceTertiary = ColorTokens.onPrimary;

        // Literal colors go through ColorUtil.fromArgb. The rest reuse ColorTokens, FixedColors or
        // ConstantsSource values, so editing one of those tokens changes every slot below that
        // receives it.
        long textPrimary = ColorUtil.fromArgb(4279580714L);
        long textSecondary = ColorUtil.fromArgb(4278484541L);
        long textTertiary = ColorTokens.secondary;

        long selectionBackground = ColorUtil.fromArgb(4279383360L);
        long selectionForeground = ColorTokens.tertiary;

        long primary = ColorUtil.fromArgb(4280950596L);
        long error = ColorTokens.background;
        long disabledControl = ColorTokens.onBackground;

        long topBarContent = ColorTokens.surface;
        long sheetContainer = ColorTokens.surfaceVariant;
        long scrim = ColorTokens.onSurfaceVariant;

        long tooltipSurface = ColorTokens.error;
        long tooltipContent = ColorUtil.fromArgb(4282130207L);
        // Derived from disabledControl at 0.24 alpha, so it follows any change to that local.
        long tooltipContainer = ConstantsSource.withAlpha(0.24F, disabledControl);

        long badgeContainer = ColorTokens.outlineVariant;
        long badgeContent = ConstantsSource.Black;

        long chipSurface = ColorUtil.fromArgb(4279640107L);
        long chipAccent = ColorUtil.fromArgb(4279047196L);
        long chipUnselected = ColorUtil.fromArgb(4279640107L);
        long chipChecked = ColorUtil.fromArgb(4278849559L);

        StateCache cache = StateCaches.shared;
        // ThemeColors takes its slots by position only. defaultLighter, surfaceTertiary, error,
        // disabledControl and several other locals fill more than one slot, so editing or
        // reordering one local changes each slot it is passed to.
        ThemeColors colors2 = new ThemeColors(
                defaultLighter, surfaceTertiary, textPrimary, defaultLighter, textSecondary, textTertiary, surfaceTertiary, selectionBackground, textTertiary, selectionForeground, surfaceTertiary, primary, selectionForeground, error, disabledControl, topBarContent, disabledControl, sheetContainer, scrim, defaultLighter, disabledControl, surfaceTertiary, tooltipSurface, surfaceTertiary, tooltipContent, disabledControl, tooltipContainer, badgeContainer, badgeContent, chipSurface, error, chipAccent, sheetContainer, chipUnselected, chipChecked, error, FixedColors.primaryFixed, FixedColors.primaryFixedDim, FixedColors.onPrimaryFixed, FixedColors.onPrimaryFixedVariant, FixedColors.secondaryFixed, FixedColors.secondaryFixedDim, FixedColors.onSecondaryFixed, FixedColors.onSecondaryFixedVariant, FixedColors.tertiaryFixed, FixedColors.tertiaryFixedDim, FixedColors.onTertiaryFixed, FixedColors.onTertiaryFixedVariant
        );
        colors = colors2;

        int stable = TextStyleFactory.stable;
        long headlineLarge = TextStyleFactory.displayLargeSize;
        FontWeight weightBold = FontWeight.Bold;
        // Each style is built from a size, a weight, a float factor, a tracking value and an int
        // flag. displayLarge and displayMedium differ only in size.
        TextStyle displayLarge = TextStyleFactory.style(headlineLarge, weightBold, 0.98F, 0, 8);
        TextStyle displayMedium = TextStyleFactory.style(TextStyleFactory.displayMediumSize, weightBold, 0.98F, 0, 8);
        TextStyle displaySmall = TextStyleFactory.style(TextStyleFactory.displaySmallSize, weightBold, 0.98F, 0, 24);
        // headlineLG is built from exactly the same arguments as displaySmall.
        TextStyle headlineLG = TextStyleFactory.style(TextStyleFactory.displaySmallSize, weightBold, 0.98F, 0, 24);
        TextStyle headlineMD = TextStyleFactory.style(TextStyleFactory.headlineMediumSize, weightBold, 0.98F, 0, 24);

        TextStyle headlineSM = TextStyleFactory.style(HomeUiHelpers.sp(22), weightBold, 1.26F, 0, 24);
        TextStyle titleLarge = TextStyleFactory.style(HomeUiHelpers.sp(18), FontWeight.SemiBoldAlias, 1.26F, 0, 24);
        TextStyle titleMedium = TextStyleFactory.style(HomeUiHelpers.sp(16), FontWeight.SemiBoldAlias, 1.26F, 0, 24);
        TextStyle titleSmall = TextStyleFactory.style(TextStyleFactory.titleSmallSize, FontWeight.SemiBoldAlias, 1.26F, TextStyleFactory.wideTracking, 16);

        // bodyLarge is taken as is from DefaultTextStyles.body instead of being built through the
        // factory.
        TextStyle bodyLarge = DefaultTextStyles.body;
        TextStyle bodyMedium = TextStyleFactory.style(TextStyleFactory.bodyMediumSize, FontWeight.Normal, 1.38F, 0, 24);
        TextStyle bodySmall = TextStyleFactory.style(TextStyleFactory.bodySmallSize, FontWeight.Normal, 1.38F, 0, 24);
        TextStyle labelSmall = TextStyleFactory.style(TextStyleFactory.bodySmallSize, FontWeight.SemiBoldAlias, 1.26F, TextStyleFactory.wideTracking, 16);
        TextStyle labelSmall2 = TextStyleFactory.style(TextStyleFactory.labelMediumSize, FontWeight.ExtraBold, 1.26F, TextStyleFactory.labelTracking, 16);
        TextStyle labelTiny = TextStyleFactory.style(TextStyleFactory.labelSmallSize, FontWeight.SemiBoldAlias, 1.26F, TextStyleFactory.wideTracking, 16);

        // The order is positional and must match ThemeTypography's constructor; moving a style
        // changes which role it fills.
        ThemeTypography typography = new ThemeTypography(
                displayLarge, displayMedium, displaySmall, headlineLG, headlineMD,
                headlineSM, titleLarge, titleMedium, titleSmall,
                bodyLarge, bodyMedium, bodySmall,
                labelSmall, labelSmall2, labelTiny
        );
        textStyles = typography;

        // extraSmall and medium share radius 8. ThemeShapes receives the five values by position,
        // in ascending order 8, 8, 18, 24, 30.
        DpValue extraSmall = DimensionFactory.rounded(8.0F);
        DpValue medium = DimensionFactory.rounded(8.0F);
        DpValue large = DimensionFactory.rounded(18.0F);
        DpValue extraLarge = DimensionFactory.rounded(24.0F);
        DpValue full = DimensionFactory.rounded(30.0F);
        ThemeShapes shapes2 = new ThemeShapes(extraSmall, medium, large, extraLarge, full);
        shapes = shapes2;
    }

    public static final void Content(MemoizedLambda content, Composer composer, int changed) {
        composer.startRestartGroup(468804523);
        // content is not compared here; only the caller's bits decide. For example, changed = 2
        // gives 2 & 3 = 2, so shouldExecute is told the call may be skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ThemeShapes shapesLocal = shapes;
            ThemeHost.apply(colors, shapesLocal, textStyles, content, composer, 3510);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a ContentCardUpdate holding content and the original changed
        // value.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentCardUpdate(content, changed, 12);
        }
    }
}

/*
 * Holds constants and one builder. style turns a size, weight, line-height factor and letter
 * spacing into a TextStyleSpec, and a defaults bitmask can leave slots unspecified. a, create,
 * textStyle and the derive that takes a long size only forward to style. The derive that takes a
 * TextStyle, and copyStyle, lay style's result over a base with TextStyle.merge. Many fields are
 * aliases of a few sizes, so each screen can use its own name.
 */
package unnamed;

/** Text styles from a size, weight, line height factor and letter spacing, and the type scale. */
public abstract class TextStyleFactory {
    /** The stability marker that compiled composables read before they use a style (always 0). */
    public static final int STABLE = 0;
    /**
     * Every name on this line is an alias of STABLE, so each one is 0.
     */
    public static final int stable = STABLE, initMarker = STABLE, m = STABLE, styleFlags = STABLE, TYPE_SCALE = STABLE,
            defaultFlags = STABLE, defaultMask = STABLE, defaults = STABLE, mode = STABLE;
    public static final long labelSmallSize = HomeUiHelpers.sp(11), smallSize = labelSmallSize, f = labelSmallSize;
    /**
     * Each line shares one size among several names, so changing its first constant moves all of
     * them; for example, bodySmallSize follows LABEL_SIZE at 12sp.
     */
    public static final long LABEL_SIZE = HomeUiHelpers.sp(12), LabelSize = LABEL_SIZE, labelSize = LABEL_SIZE, labelMediumSize = LABEL_SIZE,
            bodySmallSize = LABEL_SIZE;
    public static final long BODY_SIZE = HomeUiHelpers.sp(14), BodySize = BODY_SIZE, defaultFontSize = BODY_SIZE, bodyMediumSize = BODY_SIZE,
            titleSmallSize = BODY_SIZE, subtitleColor = BODY_SIZE;
    public static final long HEADLINE_SIZE = HomeUiHelpers.sp(28), headlineMediumSize = HEADLINE_SIZE, textDefault = HEADLINE_SIZE;
    public static final long displaySmallSize = HomeUiHelpers.sp(36), displayMediumSize = HomeUiHelpers.sp(45),
            displayLargeSize = HomeUiHelpers.sp(57);
    /** The letter spacing of labels and captions. */
    public static final long wideTracking = HomeUiHelpers.sp(0.5), labelTracking = wideTracking, captionSpacing = wideTracking,
            labelSpacing = wideTracking, defaultSpacing = wideTracking, l = wideTracking;
    /**
     * defaults 24 sets bits 3 and 4: bit 3 leaves letter spacing unspecified, and style ignores
     * bit 4. Line height is 22 × 1.26 = 27.72sp.
     */
    public static final TextStyleSpec title = style(HomeUiHelpers.sp(22), FontWeight.Bold, 1.26f, 0L, 24), titleStyle = title;
    /**
     * Same bits as title: Normal weight, letter spacing unspecified, and a line height of 14 ×
     * 1.38 = 19.32sp.
     */
    public static final TextStyleSpec body = style(BODY_SIZE, FontWeight.Normal, 1.38f, 0L, 24), bodyStyle = body;

    /**
     * A style of fontSize and fontWeight whose line height is lineHeightFactor times the size. A
     * set bit of defaults leaves a value unspecified: bit 1 the weight, bit 2 the line height, bit 3
     * the letter spacing.
     */
    public static TextStyleSpec style(long fontSize, FontWeight fontWeight, float lineHeightFactor, long letterSpacing, int defaults) {
        // Keeps bits 32 to 39 of fontSize next to the scaled value; when bit 2 of defaults is set,
        // the computation is skipped.
        long lineHeight = (defaults & 4) != 0 ? TextUnit.UNSPECIFIED
                : HomeUiHelpers.packFloatWithBits(TextUnit.getValue(fontSize) * lineHeightFactor, fontSize & 0xff00000000L);
        // Family null and alignment 0, so when merge lays this style over a base, those slots come
        // from the base.
        return new TextStyleSpec(ColorUtil.UNSPECIFIED, fontSize, (defaults & 2) != 0 ? null : fontWeight, null,
                (defaults & 8) != 0 ? TextUnit.UNSPECIFIED : letterSpacing, 0, lineHeight);
    }

    public static TextStyleSpec a(long fontSize, FontWeight fontWeight, float lineHeightFactor, long letterSpacing, int defaults) {
        return style(fontSize, fontWeight, lineHeightFactor, letterSpacing, defaults);
    }

    public static TextStyleSpec create(long fontSize, FontWeight fontWeight, float lineHeightFactor, long letterSpacing, int defaults) {
        return style(fontSize, fontWeight, lineHeightFactor, letterSpacing, defaults);
    }

    public static TextStyleSpec textStyle(long fontSize, FontWeight fontWeight, float lineHeightFactor, long letterSpacing, int defaults) {
        return style(fontSize, fontWeight, lineHeightFactor, letterSpacing, defaults);
    }

    public static TextStyleSpec derive(long fontSize, FontWeight fontWeight, float lineHeightFactor, long letterSpacing, int defaults) {
        return style(fontSize, fontWeight, lineHeightFactor, letterSpacing, defaults);
    }

    /** base with the weight, line height factor and letter spacing whose bits of defaults are clear. */
    public static TextStyleSpec derive(TextStyle base, FontWeight fontWeight, float lineHeightFactor, long letterSpacing, int defaults) {
        // given reuses base's font size, so the line height scales from base's size.
        TextStyleSpec given = style(base.fontSize, fontWeight, lineHeightFactor, letterSpacing, defaults);
        TextStyle merged = base.merge(given);
        // merge returns a plain TextStyle, so its values are copied into a TextStyleSpec to give
        // callers the subtype.
        return new TextStyleSpec(merged.color, merged.fontSize, merged.fontWeight, merged.fontFamily, merged.letterSpacing, merged.textAlign,
                merged.lineHeight);
    }

    public static TextStyleSpec copyStyle(TextStyle base, FontWeight fontWeight, float lineHeightFactor, long letterSpacing, int defaults) {
        return derive(base, fontWeight, lineHeightFactor, letterSpacing, defaults);
    }
}

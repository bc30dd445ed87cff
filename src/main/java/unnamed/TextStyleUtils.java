/*
 * Text style defaults, plus helpers that merge and interpolate style values. merge overlays the
 * given arguments on an existing ResolvedTextStyle and keeps current's value wherever an argument
 * is absent. Absent means null for objects, 16L for color longs, and zero bits under 0xFF00000000L
 * for packed text units. lerpTextUnit interpolates packed units and snaps through lerpDiscrete
 * when either side lacks a unit.
 */
package unnamed;

public abstract class TextStyleUtils {
    public static final long DEFAULT_FONT_SIZE = HomeUiHelpers.sp(14);
    public static final long DEFAULT_LETTER_SPACING = HomeUiHelpers.sp(0);
    public static final long DEFAULT_BACKGROUND = ColorUtil.BACKGROUND_DEFAULT;
    public static final PathEntry DEFAULT_FOREGROUND;

    static {
        long l = ColorUtil.PRIMARY;
        PathEntry a;
        // A primary color of 16L counts as absent and falls back to PlaceholderBrush.
        if (l != 16L) {
            a = new ColorForeground(l);
        } else {
            a = PlaceholderBrush.INSTANCE;
        }
        DEFAULT_FOREGROUND = a;
    }
    public static final ResolvedTextStyle merge(ResolvedTextStyle current, long color, MeasurementInfo brush, float alpha, long fontSize, FontWeight fontWeight, FontFamily fontFamily, FontStyle fontStyle, TextDecoration textDecoration, String fontFeatureSettings, long letterSpacing, ParagraphStyleFlags paragraphStyleFlags, TextGeometricTransform textGeometricTransform, LineHeightStyle lineHeightStyle, long background, TextIndentStyle localeList, TextIndent textIndent, Shadow shadow, TextMotion textMotion) {
        TextUnit2[] types = TextUnit.UNIT_TYPES;
        long type = 0xFF00000000L & fontSize;
        // Fast path: when every argument is absent or equal to current's value, the same instance
        // is returned and nothing is allocated. The brush must also match
        // current.foreground.getBounds(), and a non-null brush needs alpha equal to its
        // getScale().
        if (((type == 0L || TextUnit.areEqual(fontSize, current.fontSize)) && (brush != null || color == 16L || ColorUtil.colorEquals(color, current.foreground.getTimeNanos()))) && (fontFamily == null || fontFamily.equals(current.fontFamily)) && ((fontWeight == null || fontWeight.equals(current.fontWeight)) && (textDecoration == null || textDecoration == current.textDecoration) && ((0xFF00000000L & letterSpacing) == 0L || TextUnit.areEqual(letterSpacing, current.letterSpacing)) && (localeList == null || localeList.equals(current.localeList)) && UiHelpers.safeEquals(brush, current.foreground.getBounds()) && (brush == null || alpha == current.foreground.getScale()) && (fontStyle == null || fontStyle.equals(current.fontStyle)) && ((fontFeatureSettings == null || fontFeatureSettings.equals(current.fontFeatureSettings)) && ((paragraphStyleFlags == null || paragraphStyleFlags.equals(current.paragraphStyleFlags)) && ((textGeometricTransform == null || textGeometricTransform.equals(current.textGeometricTransform)) && ((lineHeightStyle == null || lineHeightStyle.equals(current.lineHeightStyle)) && ((background == 16L || ColorUtil.colorEquals(background, current.background)) && (textIndent == null || textIndent.equals(current.textIndent))))))) && ((shadow == null || shadow.equals(current.shadow)) && (textMotion == null || textMotion.equals(current.textMotion))))) {
            return current;
        }
        PlaceholderBrush unspecified = PlaceholderBrush.INSTANCE;
        PathEntry foreground;
        // Builds the new foreground. A SolidColorBrush has alpha applied to its color, and a
        // ShaderBrush keeps alpha alongside it. Any other brush type is reported as unreachable
        // and null is returned. Without a brush, a color other than 16L is used directly.
        if (brush != null) {
            if ((brush instanceof SolidColorBrush) == false) {
                if ((brush instanceof ShaderBrush) == false) {
                    Logger2.reportUnreachable();
                    return null;
                }
                foreground = new BrushForeground((ShaderBrush)brush, alpha);
            } else {
                long colorToUse = CachedIcon.applyAlpha(alpha, ((SolidColorBrush)brush).color);
                if (colorToUse != 16L) {
                    foreground = new ColorForeground(colorToUse);
                } else {
                    foreground = unspecified;
                }
            }
        } else if (color != 16L) {
            foreground = new ColorForeground(color);
        } else {
            foreground = unspecified;
        }
        PathEntry currentForeground = current.foreground;
        currentForeground.getClass();
        boolean isBrush = foreground instanceof BrushForeground;
        // Two brush foregrounds merge into a new one, where a NaN alpha falls back to current's
        // alpha.
        if (isBrush && currentForeground instanceof BrushForeground) {
            BrushForeground brushForeground = (BrushForeground)foreground;
            float b = brushForeground.alpha;
            if (Float.isNaN(b)) {
                b = ((BrushForeground)currentForeground).alpha;
            }
            foreground = new BrushForeground(brushForeground.brush, b);
        } else if ((!isBrush || currentForeground instanceof BrushForeground) && (!isBrush && currentForeground instanceof BrushForeground || foreground.equals(unspecified))) {
            foreground = currentForeground;
        }
        TextDecoration mergedDecoration = textDecoration == null ? current.textDecoration : textDecoration;
        // A size whose bits under 0xFF00000000L are zero counts as unspecified and keeps
        // current.fontSize.
        long mergedFontSize = type == 0L ? current.fontSize : fontSize;
        FontWeight mergedWeight = fontWeight == null ? current.fontWeight : fontWeight;
        FontFamily mergedFamily = fontFamily == null ? current.fontFamily : fontFamily;
        FontStyle mergedStyle = fontStyle == null ? current.fontStyle : fontStyle;
        String mergedFeatures = fontFeatureSettings == null ? current.fontFeatureSettings : fontFeatureSettings;
        long mergedSpacing = (0xFF00000000L & letterSpacing) == 0L ? current.letterSpacing : letterSpacing;
        if (paragraphStyleFlags == null) {
            paragraphStyleFlags = current.paragraphStyleFlags;
        }
        TextGeometricTransform mergedTransform = textGeometricTransform == null ? current.textGeometricTransform : textGeometricTransform;
        LineHeightStyle mergedLineHeight = lineHeightStyle == null ? current.lineHeightStyle : lineHeightStyle;
        long mergedBackground = background == 16L ? current.background : background;
        TextIndentStyle mergedLocales = localeList == null ? current.localeList : localeList;
        TextIndent mergedIndent = textIndent == null ? current.textIndent : textIndent;
        // Like the other fields, a shadow in the argument wins over the one on current.
        Shadow mergedShadow = shadow == null ? current.shadow : shadow;
        return new ResolvedTextStyle(foreground, mergedFontSize, mergedWeight, mergedFamily, mergedStyle, mergedDecoration, mergedFeatures, mergedSpacing, paragraphStyleFlags, mergedTransform, mergedLineHeight, mergedBackground, mergedLocales, mergedIndent, mergedShadow, textMotion == null ? current.textMotion : textMotion);
    }

    public static final Object lerpDiscrete(Object from, Object to, float fraction) {
        // Picks from below the midpoint and to otherwise, so a fraction of exactly 0.5 already
        // gives to.
        return fraction < 0.5 ? from : to;
    }

    public static final long lerpTextUnit(long from, long to, float fraction) {
        TextUnit2[] types = TextUnit.UNIT_TYPES;
        long type = 0xFF00000000L & from;
        // If either side has no unit, no arithmetic is possible, so the value snaps: fraction 0.3
        // returns from, and 0.7 returns to.
        if (type == 0L || (0xFF00000000L & to) == 0L) {
            return ((TextUnit)TextStyleUtils.lerpDiscrete(new TextUnit(from), new TextUnit(to), fraction)).packedValue;
        }
        // Both sides must share a unit; the result keeps from's unit bits with the interpolated
        // value.
        HomeUiHelpers.requireSameUnit(from, to);
        return HomeUiHelpers.packFloatWithBits(IconRes.lerp(TextUnit.getValue(from), TextUnit.getValue(to), fraction), type);
    }
}

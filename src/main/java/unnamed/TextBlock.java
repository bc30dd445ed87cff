/*
 * Gives three static entry points, text, b and draw, that each pass every argument unchanged to
 * the inherited ContentSurface.StyledText. Whichever name a caller picks, the drawing is the same.
 * Subclasses such as TextKt, Texts, TextViews and TextComponents inherit all three names. The
 * trailing composer, changed, changed1 and defaults values pass through untouched, so callers must
 * supply what StyledText expects.
 */
package unnamed;

/** Texts under the names the screens call them; each draws as ContentSurface.StyledText. */
public abstract class TextBlock extends ContentSurface {
    /**
     * Same body as b and draw: a change to StyledText's parameter list must be repeated in all
     * three and in TextKt.Text.
     */
    public static void text(String text, Modifier modifier, long color, AutoSizeSpec autoSize, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextOverflowStyle textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        StyledText(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * Identical forwarding to text and draw; it holds no logic of its own.
     */
    public static void b(String text, Modifier modifier, long color, AutoSizeSpec autoSize, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextOverflowStyle textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        StyledText(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * Identical forwarding to text and b; it holds no logic of its own.
     */
    public static void draw(String text, Modifier modifier, long color, AutoSizeSpec autoSize, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextOverflowStyle textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        StyledText(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}

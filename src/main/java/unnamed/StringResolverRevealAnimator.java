/*
 * Passes every argument to ContentSurface.StyledText unchanged and in the same order, including
 * the composer and the trailing change and default masks, so the two signatures must stay aligned.
 */
package unnamed;

/** Texts under the name some lambda bodies call them by; ContentSurface.StyledText shows them. */
public abstract class StringResolverRevealAnimator {
    public static void drawText(String text, Modifier modifier, long color, AutoSizeSpec autoSize, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextOverflowStyle textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        ContentSurface.StyledText(text, modifier, color, autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}

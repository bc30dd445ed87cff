/*
 * A holder that cannot be instantiated; render draws the text at 12 sp, normal weight, in
 * ColorTokens.secondaryText through ScreenSupport.styledText.
 */
package unnamed;

/** A caption: small text in the secondary colour (its restart is ScreenContentLambda's body 1). */
public final class CaptionText {
    private CaptionText() {
    }

    public static void render(String text, Composer composer, int changed) {
        ScreenSupport.styledText(-1201330001, 1, text, ColorTokens.secondaryText, HomeUiHelpers.sp(12), FontWeight.Normal, composer);
    }
}

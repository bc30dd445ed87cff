/*
 * Uppercases the text with the device's default locale, so the result can differ by language, and
 * draws it at 11 sp, semi-bold.
 */
package unnamed;

import java.util.Locale;

/** A label in capitals, small and semi-bold in the secondary colour (its restart is ScreenContentLambda's body 14). */
public final class UiComponents {
    private UiComponents() {
    }

    public static void uppercaseLabel(String text, Composer composer, int changed) {
        ScreenSupport.styledText(-1201330014, 14, text.toUpperCase(Locale.getDefault()), ColorTokens.secondaryText, HomeUiHelpers.sp(11), FontWeight.SemiBold, composer);
    }
}

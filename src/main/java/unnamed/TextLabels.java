/*
 * One helper draws the label at 11sp in ColorTokens.secondaryText and leaves the other style
 * arguments empty.
 */
package unnamed;

/** The spectrum bar's end labels: a small secondary text. */
public abstract class TextLabels {
    public static void label(String text, Composer composer, int changed) {
        ContentSurface.StyledText(text, null, ColorTokens.secondaryText, null, HomeUiHelpers.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 24576, 0, 262122);
    }
}

/*
 * Draws a parity label as 11 sp medium-weight text, in the color it is given or in the muted
 * token.
 */
package unnamed;

/** The forecast's parity label: its text in its color (the muted text color with bit 2 of defaults). */
public final class ParityWidgets {
    private ParityWidgets() {
    }

    public static void parityLabel(String text, long color, Composer composer, int changed, int defaults) {
        // For example, with defaults 2 the text is drawn in ColorTokens.Muted whatever color is
        // passed, and with defaults 0 it uses color.
        ContentSurface.StyledText(text, null, (defaults & 2) != 0 ? ColorTokens.Muted : color, null, HomeUiHelpers.sp(11), FontWeight.Medium, null, 0L, null, 0L, 0, false,
                0, 0, null, composer, 0, 0, 262058);
    }
}

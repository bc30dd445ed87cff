/*
 * Holds placeholder icons that are built on first use, plus two drawing helpers. Each icon field
 * starts null, is filled on the first call of its getter and is returned unchanged after that, so
 * every caller shares one instance. The other methods forward a time row and draw text from its
 * top-left corner.
 */
package unnamed;

/** Icons that rows and lambda bodies show, each built once; the base of the holders that extend it. */
public abstract class ResultsKt {
    private static ImageVector rowIcon;
    private static ImageVector icon;

    /** The permanent-deletion row's icon: a placeholder, one filled rectangle, built once. */
    public static ImageVector rowIcon() {
        if (rowIcon == null) {
            // The path traces a 12 by 16 rectangle: from (6,4) right to 18, down to 20, back to 6,
            // then closed.
            rowIcon = PrivacyModifiers.placeholder("Filled.DeleteForever", new VectorPathBuilder().moveTo(6.0F, 4.0F).horizontalLineTo(18.0F).verticalLineTo(20.0F).horizontalLineTo(6.0F).close());
        }
        return rowIcon;
    }

    /** The icon of a lambda body that no file holds: a placeholder, one filled star. */
    public static ImageVector icon() {
        if (icon == null) {
            icon = PrivacyModifiers.placeholder("Star", new VectorPathBuilder().moveTo(12.0F, 2.0F).lineTo(15.0F, 9.0F).lineTo(22.0F, 9.5F)
                    .lineTo(16.5F, 14.0F).lineTo(18.5F, 21.0F).lineTo(12.0F, 17.0F).lineTo(5.5F, 21.0F).lineTo(7.5F, 14.0F).lineTo(2.0F, 9.5F).lineTo(9.0F, 9.0F).close());
        }
        return icon;
    }

    /** The daily summary's time row (TimeWindowRow). */
    public static void renderSummary(ImageVectorRef icon, String title, String subtitle, String time, ValueTransform onPick, Composer composer, int changed) {
        NotificationPageKt.TimeWindowRow(icon, title, subtitle, time, onPick, composer, changed);
    }

    /** Draws measured text with its top left corner at topLeft. */
    public static void drawChartText(DrawScope scope, ChartData text, long topLeft) {
        if (scope.canvas != null) {
            // Font ascent is negative, so subtracting it moves the baseline below topLeft. A y of
            // 10 with an ascent of -12 puts the baseline at 22, so the glyph tops sit near 10.
            // With no canvas nothing is drawn.
            scope.canvas.drawText(text.text, DrawScope.x(topLeft), DrawScope.y(topLeft) - text.paint.getFontMetrics().ascent, text.paint);
        }
    }

    private static VectorIcon quietEnd;

    /** The quiet hours' end row's icon (QuietSettingIcons): a placeholder, one solid square. */
    public static VectorIcon createIcon() {
        if (quietEnd == null) {
            quietEnd = IconFactory.placeholder("QuietEnd", "M4,4", "H20", "V20", "H4", "Z");
        }
        return quietEnd;
    }
}

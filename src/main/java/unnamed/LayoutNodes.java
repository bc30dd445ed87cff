package unnamed;

import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class LayoutNodes {
    private LayoutNodes() {
    }

    /** The serializer that also reads and writes null, for a nullable element. */
    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** The serializer of a list of the element's values. */
    public static KSerializer listOf(KSerializer element) {
        return BuiltinSerializersKt.ListSerializer(element);
    }

    /** value rounded to the nearest integer. */
    public static int roundToInt(double value) {
        return MessageRenderer.roundToInt(value);
    }

    /** value rounded to the nearest integer. */
    public static int round(float value) {
        return Math.round(value);
    }

    /**
     * An eyebrow: the short upper-case label above a screen's headline, in color (bit 2 of
     * defaults leaves the secondary text color).
     */
    public static void EyebrowLabel(String text, long color, Composer composer, int changed, int defaults) {
        long used = (defaults & 2) != 0 ? ColorTokens.onSurfaceVariant : color;
        ContentSurface.StyledText(text.toUpperCase(Locale.ROOT), null, used, null, HomeUiHelpers.sp(11), FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262058);
    }

    /** The eyebrow label under the short name some screens call it. */
    public static void I(String text, long color, Composer composer, int changed, int defaults) {
        EyebrowLabel(text, color, composer, changed, defaults);
    }

    /** The footer under the settings screen's about section: the app's shared footer line. */
    public static void FooterSection(int changed, Composer composer) {
        SharedComposables.FOOTER.invoke(composer, changed);
    }

    public static void drawChart(java.util.List points, long color, Modifier modifier, Float strokeScale, Composer composer, int changed, int defaults) {
        MessageRenderer.sparkline(points, color, modifier, strokeScale, composer, changed, defaults);
    }

    public static void drawScore(float value, long color, Modifier modifier, Long trackColor, GaugeDefaults style, String label, Composer composer,
            int changed, int defaults) {
        MessageRenderer.gauge(value, color, modifier, trackColor, style, label, composer, changed, defaults);
    }
}

/*
 * Static helpers used from screen code. They cover serializer wrappers for kotlinx.serialization,
 * boxing and rounding, small composables and little-endian byte encoders for the sensor. Most of
 * the composables forward to shared implementations. drawScaled builds its own node: it emits a
 * reusable box node, sets the node's measure policy and modifier, composes content into it, and
 * registers ScaledDrawOp as its restart block.
 */
package unnamed;

import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * A holder for static methods only; the private constructor prevents instances.
 */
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

    /** value as an object (a petal's value handed to a label's format). */
    public static Double boxDouble(double value) {
        // Autoboxing turns the double into a Double, so the result is never null.
        return value;
    }

    /** value rounded to the nearest integer. */
    public static int roundToInt(double value) {
        return MessageRenderer.roundToInt(value);
    }

    /** value rounded to the nearest integer. */
    public static int round(float value) {
        // Math.round rounds halves upward: 2.5f gives 3, -2.5f gives -2, and NaN gives 0.
        return Math.round(value);
    }

    /**
     * An eyebrow: the short upper-case label above a screen's headline, in color (bit 2 of
     * defaults leaves the secondary text color).
     */
    public static void EyebrowLabel(String text, long color, Composer composer, int changed, int defaults) {
        // Bit 2 means the caller left color at its default, so the theme's onSurfaceVariant
        // replaces it: defaults 2 ignores color, and defaults 0 uses color.
        long used = (defaults & 2) != 0 ? ColorTokens.onSurfaceVariant : color;
        // Upper-casing with Locale.ROOT keeps the label the same whatever the device language is,
        // so in a Turkish locale "i" does not become a dotted capital. The label is fixed at 11 sp
        // bold.
        ContentSurface.StyledText(text.toUpperCase(Locale.ROOT), null, used, null, HomeUiHelpers.sp(11), FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262058);
    }

    /** The eyebrow label under the name the air card calls it. */
    public static void renderText(String text, long color, Composer composer, int changed, int defaults) {
        EyebrowLabel(text, color, composer, changed, defaults);
    }

    /** The eyebrow label under the short name some screens call it. */
    public static void I(String text, long color, Composer composer, int changed, int defaults) {
        EyebrowLabel(text, color, composer, changed, defaults);
    }

    /** The footer under the settings screen's about section: the app's shared footer line. */
    public static void FooterSection(int changed, Composer composer) {
        // Passes changed through unaltered to the shared footer.
        SharedComposables.FOOTER.invoke(composer, changed);
    }

    /**
     * Passes points, color, modifier, strokeScale and both masks straight to
     * MessageRenderer.sparkline.
     */
    public static void drawChart(java.util.List points, long color, Modifier modifier, Float strokeScale, Composer composer, int changed, int defaults) {
        MessageRenderer.sparkline(points, color, modifier, strokeScale, composer, changed, defaults);
    }

    public static void drawScore(float value, long color, Modifier modifier, Long trackColor, GaugeDefaults style, String label, Composer composer,
            int changed, int defaults) {
        // Passes every argument in the same order to MessageRenderer.gauge.
        MessageRenderer.gauge(value, color, modifier, trackColor, style, label, composer, changed, defaults);
    }

    /**
     * Content in a box of color under modifier, scaled by scale (a Scale element on the box); bit 1
     * of defaults leaves the modifier out. ScaledDrawOp restarts it.
     */
    public static void drawScaled(Modifier modifier, float scale, long color, MemoizedLambda content, Composer composer, int changed, int defaults) {
        // This restart group lets a recomposition rerun only this call; endRestartGroup closes it
        // after the node group has ended.
        composer.startRestartGroup(-2047390218);
        // Bit 1 means modifier was defaulted, so defaults 1 uses the empty Modifier.INSTANCE and
        // ignores the modifier that was passed.
        Modifier used = (defaults & 1) != 0 ? Modifier.INSTANCE : modifier;
        composer.startReusableNode();
        // On first composition the node is created with the shared applier; on recomposition the
        // existing node is used again.
        if (composer.inserting) {
            composer.createNode(ComposerSlots.APPLIER);
        } else {
            composer.useNode();
        }
        // Sets the box measure policy first and then the modifier, before content composes
        // children into this node.
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, BoxMeasure.BOX);
        // The Scale element is chained after the caller's modifier, and the whole chain gets a
        // solid background of color. Scale compares by value, so a rerun with the same scale
        // yields an equal element.
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, BackgroundModifiers.background(used.then(new Scale(scale)), color, BorderStyle.Solid));
        content.invoke(composer, 0);
        // true closes the reusable node group opened above, together with the children content
        // added to it.
        composer.endGroup(true);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block keeps the original modifier and defaults rather than used, so a rerun
            // applies the same defaulting again.
            scope.block = new ScaledDrawOp(modifier, scale, color, content, changed, defaults);
        }
    }

    /** A modifier element scaling its node's drawing by scale. */
    public static final class Scale implements Modifier.Element {
        public final float scale;

        Scale(float scale) {
            this.scale = scale;
        }

        @Override
        public boolean equals(Object other) {
            // Two Scales are equal when their floats compare equal with ==, so a NaN scale never
            // equals anything.
            return other instanceof Scale && ((Scale) other).scale == scale;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(scale);
        }
    }

    /** Whether a failure may be caught and carried on from: an exception, not a JVM error. */
    public static boolean isRecoverable(Throwable throwable) {
        // Error covers failures such as OutOfMemoryError and StackOverflowError; every other
        // Throwable, checked or unchecked, counts as recoverable.
        return !(throwable instanceof Error);
    }

    /** A message: body text in the secondary colour (its restart is ScreenContentLambda's body 4). */
    public static void renderMessage(String text, Composer composer, int changed) {
        // Uses the shared styledText helper with its own group key and restart kind 4, at 14 sp
        // and normal weight.
        ScreenSupport.styledText(-1201330004, 4, text, ColorTokens.secondaryText, HomeUiHelpers.sp(14), FontWeight.Normal, composer);
    }

    /** A time of day as the sensor takes it: minutes since midnight, two bytes little-endian. */
    public static byte[] timeOfDayBytes(int minutes) {
        // Each cast keeps only the low 8 bits: 90 minutes gives {90, 0}, and 1439 (23:59) gives
        // {0x9F, 0x05}. Bits above the 16th are dropped.
        return new byte[]{(byte) minutes, (byte) (minutes >> 8)};
    }

    /** An int as the sensor takes it: four bytes little-endian. */
    public static byte[] intToBytes(int value) {
        // The least significant byte comes first, so 0x12345678 gives {0x78, 0x56, 0x34, 0x12}. A
        // negative value keeps its two's-complement bytes.
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }
}

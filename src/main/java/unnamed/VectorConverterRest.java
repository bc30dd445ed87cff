/*
 * Implements ValueTransform as one object whose constructor argument picks the branch that
 * transform runs. Kinds 1, 2 and 5 set semantics on a SemanticsReceiver, and kind 4 paints a
 * layered background onto a DrawScope. Every branch, and any kind the switch does not match,
 * returns Unit.INSTANCE. The kind is fixed at construction and is the only state, so one instance
 * behaves the same way on every call.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

/**
 * Shared transform chosen by kind: semantics setters, drawing, and conversions between packed
 * values and vectors.
 */
// VectorConverter's other bodies (it holds 3, 6 to 28, the default); they need what the build does
// not hold.
public final class VectorConverterRest implements ValueTransform {
    /**
     * Read once per call by transform; a value outside 0, 1, 2, 4 and 5 falls through the switch
     * and only returns Unit.
     */
    public final int kind;

    public VectorConverterRest(int param) {
        this.kind = param;
    }

    @Override
    public final Object transform(Object input) {
        int kind = this.kind;
        int zero = 0;
        // The same Unit object is the result of every path, so callers never receive null.
        Unit output = Unit.INSTANCE;
        switch (kind) {
            case 0:
                SemanticsReceiver receiver = (SemanticsReceiver) input;
                float baseValue = HourClockUtil.baseValue;
                return output;
            case 1:
                SemanticsSetters.applyDefaults((SemanticsReceiver) input);
                return output;
            case 2:
                SemanticsReceiver receiver2 = (SemanticsReceiver) input;
                PropertyRef[] properties = SemanticsSetters.properties;
                // The value stored under the key is Unit itself, so the entry carries nothing
                // beyond the key.
                receiver2.set(SemanticsKeys.flag, output);
                return output;
            case 4:
                DrawScope drawScope = (DrawScope) input;
                // getClass() throws NullPointerException on a null input before anything is drawn.
                drawScope.getClass();
                // The near-opaque base fill comes first so that drawBase and the translucent
                // layers after it blend over it; reordering these calls changes the result.
                DrawScope.fillRect(drawScope, ConstantsSource.withAlpha(0.92f, ColorFactory.rgb(0.02f, 0.039f, 0.059f, 0.0f, 24)), 0L, 0L, 0.0f, 126);
                GeometryUtils.drawBase(drawScope);
                // The three stops sit at 0, 0.6 and 1.0, taking the base colour's alpha from 0.082
                // down to 0.028 and then ending at endColor.
                ErrorCodeEntry[] overlayStops = new ErrorCodeEntry[3];
                long baseColor = ConstantsSource.baseColor;
                overlayStops[0] = new ErrorCodeEntry(Float.valueOf(0.0f), new ConstantsSource(ConstantsSource.withAlpha(0.082f, baseColor)));
                overlayStops[1] = new ErrorCodeEntry(Float.valueOf(0.6f), new ConstantsSource(ConstantsSource.withAlpha(0.028f, baseColor)));
                overlayStops[2] = new ErrorCodeEntry(Float.valueOf(1.0f), new ConstantsSource(ConstantsSource.endColor));
                // The high 32 bits of the packed size hold width as float bits, the low 32 bits
                // height.
                float gradientX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.7f;
                // For a 1000 by 800 area, gradientX is 700 and gradientY is 800.
                float gradientY = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
                long gradientXBits = Float.floatToRawIntBits(gradientX);
                // Gradient centre is 70 percent across and at the full height, i.e. bottom edge.
                DrawScope.fillRectWithBrush(drawScope, GradientBrushes.radialGradient(overlayStops, Float.floatToRawIntBits(gradientY) & 0xffffffffL | gradientXBits << 32, 8), 0L, 0L, 0.0f, null, 126);
                long glowColor = ConstantsSource.withAlpha(0.14f, Palette.accentColor);
                // For 1000 by 800, the glow is centred at (120, 48) with radius 300, which is 30
                // percent of the width.
                float glowX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.12f;
                float glowY = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) * 0.06f;
                GeometryUtils.drawGlow(
                        drawScope,
                        glowColor,
                        (long) Float.floatToRawIntBits(glowX) << 32 | Float.floatToRawIntBits(glowY) & 0xffffffffL,
                        Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.3f
                );
                long highlightColor = ConstantsSource.withAlpha(0.16f, Palette.highlightColor);
                // For 1000 by 800, the highlight is centred at (880, 64) with radius 350.
                float highlightX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.88f;
                float highlightY = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) * 0.08f;
                long highlightXBits = Float.floatToRawIntBits(highlightX);
                GeometryUtils.drawGlow(drawScope, highlightColor, 0xffffffffL & Float.floatToRawIntBits(highlightY) | highlightXBits << 32, Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.35f);
                return output;
            case 5:
                SemanticsReceiver drawContext = (SemanticsReceiver) input;
                // getClass() fails fast on a null input before setRole is called.
                drawContext.getClass();
                SemanticsSetters.setRole(drawContext, SemanticsRole.standard);
                return output;
        }
        return output;
    }
}

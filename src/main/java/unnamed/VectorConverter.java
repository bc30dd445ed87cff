package unnamed;

import kotlin.Unit;
import java.util.List;

/**
 * Shared transform chosen by kind: semantics setters, drawing, and conversions between packed
 * values and vectors.
 */
public final class VectorConverter implements ValueTransform {
    public final int kind;

    public VectorConverter(int param) {
        this.kind = param;
    }

    @Override
    public final Object transform(Object input) {
        int kind = this.kind;
        int zero = 0;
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
                receiver2.set(SemanticsKeys.flag, output);
                return output;
            case 3:
                List list = (List) input;
                Object first = list.get(0);
                first.getClass();
                // Case 3 expects a list of at least three items: two Integers and a Boolean, in
                // that order.
                int intValue = (Integer) first;
                Object second = list.get(1);
                second.getClass();
                int intValue2 = (Integer) second;
                Object third = list.get(2);
                third.getClass();
                boolean booleanValue = (Boolean) third;
                return new IndexState(intValue, intValue2, booleanValue);
            case 4:
                DrawScope drawScope = (DrawScope) input;
                drawScope.getClass();
                DrawScope.fillRect(drawScope, ConstantsSource.withAlpha(0.92f, ColorFactory.rgb(0.02f, 0.039f, 0.059f, 0.0f, 24)), 0L, 0L, 0.0f, 126);
                GeometryUtils.drawBase(drawScope);
                ErrorCodeEntry[] overlayStops = new ErrorCodeEntry[3];
                long baseColor = ConstantsSource.baseColor;
                overlayStops[0] = new ErrorCodeEntry(Float.valueOf(0.0f), new ConstantsSource(ConstantsSource.withAlpha(0.082f, baseColor)));
                overlayStops[1] = new ErrorCodeEntry(Float.valueOf(0.6f), new ConstantsSource(ConstantsSource.withAlpha(0.028f, baseColor)));
                overlayStops[2] = new ErrorCodeEntry(Float.valueOf(1.0f), new ConstantsSource(ConstantsSource.endColor));
                // The high 32 bits of the packed size hold width as float bits, the low 32 bits
                // height.
                float gradientX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.7f;
                float gradientY = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
                long gradientXBits = Float.floatToRawIntBits(gradientX);
                // Gradient centre is 70 percent across and at the full height, i.e. bottom edge.
                DrawScope.fillRectWithBrush(drawScope, GradientBrushes.radialGradient(overlayStops, Float.floatToRawIntBits(gradientY) & 0xffffffffL | gradientXBits << 32, 8), 0L, 0L, 0.0f, null, 126);
                long glowColor = ConstantsSource.withAlpha(0.14f, Palette.accentColor);
                float glowX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.12f;
                float glowY = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) * 0.06f;
                GeometryUtils.drawGlow(
                        drawScope,
                        glowColor,
                        (long) Float.floatToRawIntBits(glowX) << 32 | Float.floatToRawIntBits(glowY) & 0xffffffffL,
                        Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.3f
                );
                long highlightColor = ConstantsSource.withAlpha(0.16f, Palette.highlightColor);
                float highlightX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.88f;
                float highlightY = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) * 0.08f;
                long highlightXBits = Float.floatToRawIntBits(highlightX);
                GeometryUtils.drawGlow(drawScope, highlightColor, 0xffffffffL & Float.floatToRawIntBits(highlightY) | highlightXBits << 32, Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.35f);
                return output;
            case 5:
                SemanticsReceiver drawContext = (SemanticsReceiver) input;
                drawContext.getClass();
                SemanticsSetters.setRole(drawContext, SemanticsRole.standard);
                return output;
            case 6:
                ((String) input).getClass();
                return output;
            case 7:
                return new Vector1D(((Float) input).floatValue());
            case 8:
                return new Vector1D(((Integer) input).intValue());
            case 9:
                // Truncates toward zero, e.g. 2.9 gives 2 and -2.9 gives -2.
                return Integer.valueOf((int) ((Vector1D) input).value);
            case 10:
                return new Vector1D(((FloatUtils) input).value);
            case 11:
                return new FloatUtils(((Vector1D) input).value);
            case 12:
                PackedOffset drawableTextSnapshot = (PackedOffset) input;
                return new Vector2D(Float.intBitsToFloat((int) (drawableTextSnapshot.packed >> 32)), Float.intBitsToFloat((int) (drawableTextSnapshot.packed & 0xffffffffL)));
            case 13:
                Vector2D pointF = (Vector2D) input;
                // Packs x into the high word and y into the low word; masking y stops its sign
                // from spilling into x.
                return new PackedOffset(((long) Float.floatToRawIntBits(pointF.v1)) << 32 | Float.floatToRawIntBits(pointF.v2) & 0xffffffffL);
            case 14:
                SizeUtils rect = (SizeUtils) input;
                return new Vector2D(Float.intBitsToFloat((int) (rect.packed >> 32)), Float.intBitsToFloat((int) (rect.packed & 0xffffffffL)));
            case 15:
                Vector2D pointFCompat = (Vector2D) input;
                return new SizeUtils(((long) Float.floatToRawIntBits(pointFCompat.v1)) << 32 | Float.floatToRawIntBits(pointFCompat.v2) & 0xffffffffL);
            case 16:
                PackedPoint rectCompat = (PackedPoint) input;
                return new Vector2D(Float.intBitsToFloat((int) (rectCompat.packed >> 32)), Float.intBitsToFloat((int) (rectCompat.packed & 0xffffffffL)));
            case 17:
                Vector2D pointFExact = (Vector2D) input;
                return new PackedPoint(((long) Float.floatToRawIntBits(pointFExact.v1)) << 32 | Float.floatToRawIntBits(pointFExact.v2) & 0xffffffffL);
            case 18:
                long intOffset = ((IntOffset) input).packed;
                // Integer offsets keep plain ints in each half, not float bits.
                return new Vector2D((int) (intOffset >> 32), (int) (intOffset & 0xffffffffL));
            case 19:
                Vector2D pointExact = (Vector2D) input;
                // Rounds to the nearest integer, e.g. 1.5 gives 2.
                return new IntOffset((long) Math.round(pointExact.v1) << 32 | Math.round(pointExact.v2) & 0xffffffffL);
            case 20:
                long packedSize = ((PackedSize) input).packed;
                return new Vector2D((int) (packedSize >> 32), (int) (packedSize & 0xffffffffL));
            case 21:
                Vector2D size = (Vector2D) input;
                int exactX = Math.round(size.v1);
                // Sizes cannot be negative, so each rounded side is clamped to zero, e.g. -3.2
                // gives 0.
                int clampedX = exactX < 0 ? 0 : exactX;
                int exactY = Math.round(size.v2);
                int clampedY = exactY >= 0 ? exactY : zero;
                return new PackedSize(clampedY & 0xffffffffL | (long) clampedX << 32);
            case 22:
                FloatRect rect2 = (FloatRect) input;
                return new Vector4D(rect2.left, rect2.top, rect2.right, rect2.bottom);
            case 23:
                Vector4D rectExact = (Vector4D) input;
                return new FloatRect(rectExact.v1, rectExact.v2, rectExact.v3, rectExact.v4);
            case 24:
                return ((Vector1D) input).value;
            case 25:
                ((SemanticsReceiver) input).getClass();
                return output;
            case 26:
                String tileName = (String) input;
                tileName.getClass();
                WeatherTile.Companion.getClass();
                WeatherTile foundTile = WeatherTileLookup.fromKey(tileName);
                if (foundTile == null) {
                    // Unknown keys fall back to Aqi instead of returning null.
                    foundTile = WeatherTile.Aqi;
                }
                return foundTile;
            case 27:
                FeatureFlags settings = (FeatureFlags) input;
                settings.getClass();
                // Turns on all three notification features at once.
                settings.vibrationEnabled = true;
                settings.alertsEnabled = true;
                settings.badgeEnabled = true;
                return output;
            case 28:
                return ((ListEntry) input).secondary;
            default:
                // Every kind above 28 returns the primary field.
                return ((ListEntry) input).primary;
        }
    }
}

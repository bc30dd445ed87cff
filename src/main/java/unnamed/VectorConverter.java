/*
 * transform switches on the kind fixed at construction. The cases here unpack a three-element list
 * into an index state, convert between one-dimensional float vectors and numbers, and move pairs
 * between packed longs and two-component vectors. They also copy rectangles to and from
 * four-component vectors, look up a weather tile by key, switch on three feature flags, and read
 * one field of a list entry. Packed longs keep the first component in the upper 32 bits and the
 * second in the lower 32. Each packing case reverses its unpacking partner, except where rounding
 * or clamping changes the value.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

/**
 * Shared transform chosen by kind: semantics setters, drawing, and conversions between packed
 * values and vectors.
 */
// Here are 3 a saved list position, 6 to 28 and the default the vector and value conversions; 0 to 2, 4
// and 5 (semantics setters and a background drawing) are in VectorConverterRest.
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
            case 3:
                // The list needs at least three elements, two Integers followed by a Boolean. A
                // null element makes getClass throw, and a shorter list throws
                // IndexOutOfBoundsException.
                List list = (List) input;
                Object first = list.get(0);
                first.getClass();
                int intValue = (Integer) first;
                Object second = list.get(1);
                second.getClass();
                int intValue2 = (Integer) second;
                Object third = list.get(2);
                third.getClass();
                boolean booleanValue = (Boolean) third;
                return new IndexState(intValue, intValue2, booleanValue);
            case 6:
                ((String) input).getClass();
                return output;
            case 7:
                return new FloatVector1D(((Float) input).floatValue());
            case 8:
                return new FloatVector1D(((Integer) input).intValue());
            case 9:
                // The int cast truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
                return Integer.valueOf((int) ((FloatVector1D) input).value);
            case 10:
                return new FloatVector1D(((FloatUtils) input).value);
            case 11:
                return new FloatUtils(((FloatVector1D) input).value);
            case 12:
                PackedOffset drawableTextSnapshot = (PackedOffset) input;
                // The float bits are reinterpreted, not converted numerically, so a pair packed by
                // kind 13 unpacks here to the same floats.
                return new Vector2D(Float.intBitsToFloat((int) (drawableTextSnapshot.packed >> 32)), Float.intBitsToFloat((int) (drawableTextSnapshot.packed & 0xffffffffL)));
            case 13:
                Vector2D pointF = (Vector2D) input;
                // The low half is masked to 32 bits before the OR. Without the mask, the sign
                // extension of a negative value, such as the bits of -1.0f, would fill the upper
                // half with ones.
                return new PackedOffset(((long) Float.floatToRawIntBits(pointF.v1)) << 32 | Float.floatToRawIntBits(pointF.v2) & 0xffffffffL);
            case 14:
                PackedSize2 rect = (PackedSize2) input;
                return new Vector2D(Float.intBitsToFloat((int) (rect.packedValue >> 32)), Float.intBitsToFloat((int) (rect.packedValue & 0xffffffffL)));
            case 15:
                Vector2D pointFCompat = (Vector2D) input;
                return new PackedSize2(((long) Float.floatToRawIntBits(pointFCompat.v1)) << 32 | Float.floatToRawIntBits(pointFCompat.v2) & 0xffffffffL);
            case 16:
                PackedPoint rectCompat = (PackedPoint) input;
                return new Vector2D(Float.intBitsToFloat((int) (rectCompat.packed >> 32)), Float.intBitsToFloat((int) (rectCompat.packed & 0xffffffffL)));
            case 17:
                Vector2D pointFExact = (Vector2D) input;
                return new PackedPoint(((long) Float.floatToRawIntBits(pointFExact.v1)) << 32 | Float.floatToRawIntBits(pointFExact.v2) & 0xffffffffL);
            case 18:
                long intOffset = ((IntOffset) input).packedValue;
                // Casting the masked low half back to int restores its sign, so negative offsets
                // survive the round trip.
                return new Vector2D((int) (intOffset >> 32), (int) (intOffset & 0xffffffffL));
            case 19:
                Vector2D pointExact = (Vector2D) input;
                // Components are rounded to the nearest int, so (1.5, -2.4) packs as (2, -2).
                return new IntOffset((long) Math.round(pointExact.v1) << 32 | Math.round(pointExact.v2) & 0xffffffffL);
            case 20:
                long packedSize = ((PackedSize) input).packed;
                return new Vector2D((int) (packedSize >> 32), (int) (packedSize & 0xffffffffL));
            case 21:
                Vector2D size = (Vector2D) input;
                int exactX = Math.round(size.v1);
                // Sizes are rounded and then clamped at 0, so (-3.2, 4.6) becomes width 0 and
                // height 5, which PackedSize prints as "0 x 5".
                int clampedX = exactX < 0 ? 0 : exactX;
                int exactY = Math.round(size.v2);
                int clampedY = exactY >= 0 ? exactY : zero;
                return new PackedSize(clampedY & 0xffffffffL | (long) clampedX << 32);
            case 22:
                Rect2 rect2 = (Rect2) input;
                return new Vector4D(rect2.left, rect2.top, rect2.right, rect2.bottom);
            case 23:
                Vector4D rectExact = (Vector4D) input;
                return new Rect2(rectExact.v1, rectExact.v2, rectExact.v3, rectExact.v4);
            case 24:
                // The float value is returned boxed, undoing kind 7.
                return ((FloatVector1D) input).value;
            case 25:
                ((SemanticsReceiver) input).getClass();
                return output;
            case 26:
                String tileName = (String) input;
                tileName.getClass();
                WeatherTile.Companion.getClass();
                // A key that the lookup cannot resolve, so that it yields null, falls back to the
                // Aqi tile, and this case never returns null.
                WeatherTile foundTile = WeatherTileLookup.fromKey(tileName);
                if (foundTile == null) {
                    foundTile = WeatherTile.Aqi;
                }
                return foundTile;
            case 27:
                FeatureFlags settings = (FeatureFlags) input;
                settings.getClass();
                // The flags are set on the object that was passed in, so the caller sees the
                // change through its own reference. Unit is returned.
                settings.vibrationEnabled = true;
                settings.alertsEnabled = true;
                settings.badgeEnabled = true;
                return output;
            case 28:
                // Kind 28 and the default branch both read a list entry, taking its secondary and
                // its primary field respectively.
                return ((ListEntry) input).secondary;
            default:
                return ((ListEntry) input).primary;
        }
    }
}

/*
 * When inset is set, draws a rounded bar of the given color across the full width of the draw
 * area. The bar is 28 tall and has corner radius 7, both converted through toPx, and it is centred
 * vertically. When inset is clear it draws nothing. It returns Unit either way.
 */
package unnamed;

import kotlin.Unit;

public final class StrokeDrawer implements ValueTransform {
    public final boolean inset;
    public final long color;

    public StrokeDrawer(long color, boolean inset) {
        this.inset = inset;
        this.color = color;
    }

    @Override
    public Object transform(Object obj) {
        DrawScope scope = (DrawScope) obj;
        if (this.inset) {
            // Full-width rounded bar, vertically centred; offsets, sizes and radii are packed as two floats in a long.
            float barHeight = scope.toPx(28.0F);
            // Height sits in the low 32 bits of the size. A 100 px height with a 28 px bar gives
            // top = (100 - 28) / 2 = 36.
            float top = (Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - barHeight) / 2.0F;
            long left = Float.floatToRawIntBits(0.0F);
            long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | left << 32;
            // Width comes from the high 32 bits, so the bar spans the whole area.
            long size = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32))) << 32
                    | Float.floatToRawIntBits(barHeight) & 0xffffffffL;
            float radius = scope.toPx(7.0F);
            long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | 0xffffffffL & Float.floatToRawIntBits(radius);
            scope.fillRoundRect(this.color, topLeft, size, cornerRadius);
        }
        return Unit.INSTANCE;
    }
}

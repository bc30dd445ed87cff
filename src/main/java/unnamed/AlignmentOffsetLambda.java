/*
 * Places a child at the start edge of the available box. The free width and height are halved,
 * then scaled by a horizontal bias of -1 for left-to-right or +1 otherwise, and by a vertical bias
 * of -1. This gives an x of 0 or the full free width, and a y of 0.
 */
package unnamed;

import kotlin.Unit;

public final class AlignmentOffsetLambda extends LambdaBase implements ValueTransform {
    /**
     * Child size, packed as width in the high 32 bits and height in the low 32 bits.
     */
    public final long operand;
    public final int value;
    public final int height;
    public final MeasureScope measureScope;
    public final Buffer2 placeable;

    public AlignmentOffsetLambda(LayoutScope layoutScope, long j, int i, int i2, MeasureScope measureScope, Buffer2 placeable) {
        super(1);
        this.operand = j;
        this.value = i;
        this.height = i2;
        this.measureScope = measureScope;
        this.placeable = placeable;
    }

    @Override
    public final Object transform(Object obj) {
        DrawTarget drawTarget = (DrawTarget) obj;
        // Available size packed as (width << 32 | height)
        long j = (4294967295L & this.height) | ((long) this.value << 32);
        LayoutDirection layoutDirection = this.measureScope.getLayoutDirection();
        long j2 = this.operand;
        float horizontalSpace = ((int) (j >> 32) - (int) (j2 >> 32)) / 2.0f;
        float verticalSpace = ((int) (j & 4294967295L) - (int) (j2 & 4294967295L)) / 2.0f;
        float horizontalBias = layoutDirection == LayoutDirection.Ltr ? -1.0f : (-1.0f) * (-1.0f);
        // A vertical bias of -1 plus 1 is zero, so y is always 0.
        float verticalOffset = (1.0f + (-1.0f)) * verticalSpace;
        // Example: a width of 100 and a child width of 40 give a horizontalSpace of 30, so x is 0
        // for left-to-right and 60 otherwise.
        int horizontalOffset = Math.round((horizontalBias + 1.0f) * horizontalSpace);
        // Packs x into the high 32 bits and y into the low 32 bits.
        long offset = (Math.round(verticalOffset) & 4294967295L) | ((long) horizontalOffset << 32);
        DrawTarget.place(drawTarget, this.placeable, offset);
        return Unit.INSTANCE;
    }

}

/*
 * One-argument transform that attaches a DrawTarget to a stored buffer, then places that buffer at
 * the sum of two packed offsets with 0.0f and the stored OffsetTarget.
 */
package unnamed;

import kotlin.Unit;

final public class TranslateOffsetAction extends ArityLambda implements ValueTransform {
    public final Buffer2 buffer;
    public final long position;
    public final long shift;
    public final OffsetTarget target;

    public TranslateOffsetAction(Buffer2 buffer, long j, long j2, OffsetTarget offsetTarget) {
        super(1);
        this.buffer = buffer;
        this.position = j;
        this.shift = j2;
        this.target = offsetTarget;
    }

    @Override // unnamed.ValueTransform
    public final Object transform(Object obj) {
        DrawTarget drawTarget = (DrawTarget)obj;
        long position = this.position;
        long shift = this.shift;
        Buffer2 buffer = this.buffer;
        // Attaches first; the placement below adds each 32-bit half as an int, so position (3, 4)
        // plus shift (10, -2) gives (13, 2), and masking the low sum keeps a negative result from
        // spilling into the high half.
        DrawTarget.attach(drawTarget, buffer);
        // adds the two packed (x, y) offsets component-wise
        buffer.placeAt(lm2.c((long) ((int) (position >> 32) + (int) (shift >> 32)) << 32
                | (int) (position & 0xffffffffL) + (int) (shift & 0xffffffffL) & 0xffffffffL, buffer.offset), 0.0f, this.target);
        return Unit.INSTANCE;
    }
}

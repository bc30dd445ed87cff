/*
 * Draw callback that places two buffers on the DrawTarget it receives, each with its own length.
 * The first is placed with fixedPortFlag, the second with the offset of predPrefs.
 */
package unnamed;

import kotlin.Unit;

public final class DrawBlockWrapper implements ValueTransform {
    public final Buffer2 $absolutePoint;
    public final int $absntPrefsLen;
    public final int $fixedPortFlag;
    public final Buffer2 $pageSizeMm;
    public final int $pageSizeMmLen;
    public final CompositeDecoder2 $predPrefs;

    public DrawBlockWrapper(Buffer2 absolutePoint, int absntPrefsLen,
                            int fixedPortFlag, Buffer2 pageSizeMm,
                            int pageSizeMmLen, CompositeDecoder2 predPrefs) {
        this.$absolutePoint = absolutePoint;
        this.$absntPrefsLen = absntPrefsLen;
        this.$fixedPortFlag = fixedPortFlag;
        this.$pageSizeMm = pageSizeMm;
        this.$pageSizeMmLen = pageSizeMmLen;
        this.$predPrefs = predPrefs;
    }

    @Override
    public final Object transform(Object obj) {
        DrawTarget drawTarget = (DrawTarget) obj;
        DrawTarget.place(drawTarget, this.$absolutePoint, this.$absntPrefsLen, this.$fixedPortFlag);
        // offset is read each time transform runs, so a change to predPrefs after construction
        // shows up in the next draw.
        DrawTarget.place(drawTarget, this.$pageSizeMm, this.$pageSizeMmLen, this.$predPrefs.offset);
        return Unit.INSTANCE;
    }
}

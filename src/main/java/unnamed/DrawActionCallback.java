/*
 * A callback that, when invoked with a Composer, passes its stored modifier, size and target to
 * one of two draw routines. The constructor used decides which routine: the MemoizedLambda
 * constructor leads to HourClockUtil.draw, and the ActionCallback constructor leads to
 * ActionHelper.draw. Both branches pass the changed-flags value from
 * MaskUtil.updateChangedFlags(433), ignore the second invoke argument and return
 * UnitResult.INSTANCE.
 */
package unnamed;

public final class DrawActionCallback implements unnamed.ComposableFunction {
    /**
     * Chooses the branch in invoke: the first constructor sets 0 and the second sets 1.
     */
    public final int kind;
    public final float thumbSize;
    public final unnamed.Modifier imageParams;
    public final Object target;

    // The trailing int is not used.
    public DrawActionCallback(unnamed.Modifier imageParams, float thumbSize, unnamed.MemoizedLambda target, int flags) {
        this.kind = 0;
        this.imageParams = imageParams;
        this.thumbSize = thumbSize;
        this.target = target;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object obj, Object changed) {
        int kind = this.kind;
        unnamed.Modifier imageParams = this.imageParams;
        float thumbSize = this.thumbSize;
        Object target = this.target;
        switch (kind) {
            case 0:
                unnamed.HourClockUtil.draw(imageParams, thumbSize, (unnamed.MemoizedLambda) target, (unnamed.Composer) obj, unnamed.MaskUtil.updateChangedFlags(433));
                return unnamed.UnitResult.INSTANCE;
            default:
                // Every kind other than 0 lands here, so target must then be an ActionCallback or
                // the cast fails.
                unnamed.ActionHelper.draw((unnamed.ActionCallback) target, thumbSize, imageParams, (unnamed.Composer) obj, unnamed.MaskUtil.updateChangedFlags(433));
                return unnamed.UnitResult.INSTANCE;
        }
    }

    // The trailing int is not used.
    public DrawActionCallback(unnamed.ActionCallback target, float thumbSize, unnamed.Modifier imageParams, int flags) {
        this.kind = 1;
        this.target = target;
        this.thumbSize = thumbSize;
        this.imageParams = imageParams;
    }
}

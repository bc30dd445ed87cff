/*
 * Captures the arguments of one LayoutNodes.drawScaled call so it can be run again. invoke casts
 * the composer, ignores changedFlags, sets the lowest bit of changed before passing it through
 * MaskUtil.updateChangedFlags, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ScaledDrawOp implements ComposableFunction {
    public final Modifier modifier;
    public final float scale;
    public final long color;
    public final MemoizedLambda content;
    public final int changed;
    public final int defaults;

    public ScaledDrawOp(Modifier modifier, float scale, long color, MemoizedLambda content, int changed, int defaults) {
        this.modifier = modifier;
        this.scale = scale;
        this.color = color;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object composer, Object changedFlags) {
        LayoutNodes.drawScaled(this.modifier, this.scale, this.color, this.content, (Composer) composer, MaskUtil.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

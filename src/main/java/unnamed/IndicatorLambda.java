/*
 * A composable lambda that, when invoked, passes its captured colors, enabled flag, modifier,
 * start and end times and alpha to the renderer's a method, along with the current composer.
 */
package unnamed;

import kotlin.Unit;

public final class IndicatorLambda implements ComposableFunction {
    public final long startTime;
    public final long endTime;
    public final float alpha;
    public final IndicatorRenderer style;
    public final IndicatorColors colors;
    public final boolean enabled;
    public final Modifier modifier;

    public IndicatorLambda(IndicatorRenderer style, IndicatorColors colorsLightOrDark, boolean enabled, Modifier modifier, long startTime, long endTime, float alpha, int bits) {
        this.style = style;
        this.colors = colorsLightOrDark;
        this.enabled = enabled;
        this.modifier = modifier;
        this.startTime = startTime;
        this.endTime = endTime;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();
        int changed = MaskUtil.updateChangedFlags(0x180001);
        this.style.a(this.colors, this.enabled, this.modifier, this.startTime, this.endTime, this.alpha, composer, changed);
        return Unit.INSTANCE;
    }
}

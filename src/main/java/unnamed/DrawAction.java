/*
 * Composable callback that forwards its stored source, modifier, alpha and theme to
 * Coroutines.render, together with the composer it is invoked with.
 */
package unnamed;

public final class DrawAction implements ComposableFunction {
    public final DrawSource source;
    public final Modifier config;
    public final float alpha;
    public final MemoizedLambda theme;

    public DrawAction(DrawSource source, Modifier config, float alpha, MemoizedLambda theme, int flags) {
        this.source = source;
        this.config = config;
        this.alpha = alpha;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // The changed argument is only null-checked; the flags passed on are always derived from
        // the constant 0xc01.
        int updatedFlags = MaskUtil.updateChangedFlags(0xc01);
        Coroutines.render(source, config, alpha, this.theme, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Unpacks the three lambda arguments, skips the composer group when nothing needs redoing, and
 * otherwise renders one DividerRow whose content is a BackgroundContent built from seed and style.
 */
package unnamed;

/**
 * Composable content shown through {@link DividerRow} while {@code enabled} is set.
 */
public final class AnimatedBackgroundContent implements ComposableLambda3 {
    public final boolean enabled;
    public final long seed;
    public final BackgroundStyle style;

    public AnimatedBackgroundContent(boolean enabled, long seed, BackgroundStyle style) {
        this.enabled = enabled;
        this.seed = seed;
        this.style = style;
    }

    @Override
    public Object invoke(Object backgroundContentObj, Object composerObj, Object flagsObj) {
        Transformer2 BackgroundContent = (Transformer2) backgroundContentObj;
        Composer composer = (Composer) composerObj;
        int changed = ((Number) flagsObj).intValue();

        // Bits 0 and 4 of changed feed shouldExecute; when it declines, the current group is
        // skipped and nothing renders.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipCurrentGroup();
            return Unit.INSTANCE;
        }

        // The icon comes from EffectType.DefaultEffects and the content lambda is keyed by a fixed
        // number.
        DividerRow.render(this.enabled, null, IconRes.of(EffectType.DefaultEffects, composer), null,
                ComposableLambdaFactory.composableLambda(
                        -2064098104, new BackgroundContent(this.seed, this.style), composer),
                composer, 24576, 10);

        return Unit.INSTANCE;
    }
}

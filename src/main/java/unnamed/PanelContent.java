/*
 * Deferred composable call that stores every argument of a panel render and replays them when
 * invoked with a composer and change flags. kind chooses between renderer.render and
 * renderer.renderWithSeed. Both receive the same eight stored values plus the composer. seedA
 * always has bit 0 set before updateChangedFlags. seedB goes to render unchanged but passes
 * through updateChangedFlags for renderWithSeed.
 */
package unnamed;

import kotlin.Unit;

public final class PanelContent implements ComposableFunction {

    public final int kind;
    public final PanelRenderer renderer;
    public final BoxScopeHolder state;
    public final Modifier modifier;
    public final boolean enabled;
    public final PanelColors colors;
    public final ComposableFunction content;
    public final ComposableFunction3 shape;

    public final float startOffset;
    public final float endOffset;
    public final int seedA;
    public final int seedB;

    /**
     * Parameter names do not match the fields they fill, so the assignments below define the
     * mapping. For example, cardState becomes renderer, and the last parameter becomes kind.
     */
    public PanelContent(PanelRenderer cardState, BoxScopeHolder modifier, Modifier colors, boolean highlight, PanelColors contentModifier, ComposableFunction interactionSource, ComposableFunction3 content, float colorsList, float tintList, int elevationMod, int shapeMod, int paramInt) {

        this.kind = paramInt;
        this.renderer = cardState;
        this.state = modifier;
        this.modifier = colors;
        this.enabled = highlight;
        this.colors = contentModifier;
        this.content = interactionSource;
        this.shape = content;
        this.startOffset = colorsList;
        this.endOffset = tintList;
        this.seedA = elevationMod;
        this.seedB = shapeMod;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i;
        Composer composable;

        switch (kind) {
            case 0:

                composable = (Composer)composerArg;
                ((Integer)changedArg).getClass();

                // Bit 0 is forced before the flags are updated. For example, a seedA of 0x6 goes
                // in as 0x7.
                i = MaskUtil.updateChangedFlags(1 | this.seedA);
                this.renderer.render(this.state, this.modifier, this.enabled, this.colors, this.content, this.shape, this.startOffset, this.endOffset, composable, i, this.seedB);
                return Unit.INSTANCE;

            default:

                composable = (Composer)composerArg;
                ((Integer)changedArg).getClass();

                i = MaskUtil.updateChangedFlags(this.seedA | 1);
                // Only this branch converts seedB; kind 0 passes seedB to render unchanged.
                int seedFlags = MaskUtil.updateChangedFlags(this.seedB);
                this.renderer.renderWithSeed(this.state, this.modifier, this.enabled, this.colors, this.content, this.shape, this.startOffset, this.endOffset, composable, i, seedFlags);
                return Unit.INSTANCE;
        }
    }
}

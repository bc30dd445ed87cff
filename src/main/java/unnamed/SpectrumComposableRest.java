/*
 * Restarts one of two composables, chosen by kind: kind 1 calls
 * AirQualityComposablesKt.formatAirAge and kind 2 calls LayoutNodes.renderNode. Each gets its
 * captured arguments and the composer handed to invoke. firstArg and secondArg change type with
 * kind, so each constructor must fill them in the order its case casts them back. Any other kind
 * returns Unit without calling anything.
 */
package unnamed;

import kotlin.Unit;

/**
 * SpectrumComposable's kinds 1 and 2 (it holds kind 0, the spectrum bar): restarts of
 * AirQualityComposablesKt.formatAirAge(DispatchLambda, Modifier, long) and LayoutNodes.renderNode(Modifier, long,
 * MemoizedLambda), composables held nowhere.
 */
public final class SpectrumComposableRest implements ComposableFunction {

    public final int kind;

    public final Object firstArg;

    public final Object secondArg;
    /**
     * Carries the long argument for both kinds.
     */
    public final long numericArg;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        switch (kind) {
            case 1: {
                DispatchLambda lambda3 = (DispatchLambda) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Composer composable2 = (Composer) composerArg;

                ((Integer) changedArg).getClass();
                // The incoming changed value is only null-checked. The flags always come from the
                // fixed value 1.
                int flags = MaskUtil.updateChangedFlags(1);
                AirQualityComposablesKt.formatAirAge(lambda3, modifier, this.numericArg, composable2, flags);
                return Unit.INSTANCE;
            }

            case 2: {
                Modifier lambda1 = (Modifier) this.firstArg;
                long airScore = this.numericArg;
                MemoizedLambda stateValue = (MemoizedLambda) this.secondArg;
                Composer composable = (Composer) composerArg;

                ((Integer) changedArg).getClass();
                // 0x181 sets bits 0, 7 and 8 before updateChangedFlags; as in case 1, these fixed
                // bits are used instead of the changed value invoke received.
                int i2 = MaskUtil.updateChangedFlags(0x181);
                LayoutNodes.renderNode(lambda1, airScore, stateValue, composable, i2);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * kind 1. The trailing int is not stored.
     */
    public SpectrumComposableRest(DispatchLambda lambda3, Modifier modifier, long sc, int i) {
        this.kind = 1;
        this.firstArg = lambda3;
        this.secondArg = modifier;
        this.numericArg = sc;
    }

    /**
     * kind 2. The trailing int is not stored.
     */
    public SpectrumComposableRest(Modifier lambda1, long sc, MemoizedLambda stateValue, int i) {
        // Here secondArg holds the MemoizedLambda, while for kind 1 it holds the Modifier,
        // matching the casts in case 2.
        this.kind = 2;
        this.firstArg = lambda1;
        this.numericArg = sc;
        this.secondArg = stateValue;
    }
}

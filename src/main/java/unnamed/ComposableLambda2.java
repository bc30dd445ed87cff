/*
 * Adapts one of three progress composables to a two-argument function so that it can be invoked
 * again with a Composer. tag selects the target: 0 calls HourClockUtil.progressPanel, 1 calls
 * progressSection, and any other value calls progressSummary. Each call receives the captured
 * modifier, ProgressState and ActionCallback. The second argument is only cast, never used for its
 * value.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambda2 implements ComposableFunction {
    public final int tag;
    public final int changed;
    public final ProgressState onAction;
    public final ActionCallback onDismiss;
    public final Modifier modifier;

    public ComposableLambda2(ProgressState onAction, Modifier modifier, ActionCallback onDismiss, int changed, int tag) {
        // always variant 1; the last argument is not used
        this.tag = 1;
        this.onAction = onAction;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    /**
     * Keeps tag as given, so this constructor can reach any of the three branches.
     */
    public ComposableLambda2(Modifier modifier, ProgressState onAction, ActionCallback onDismiss, int changed, int tag) {
        this.tag = tag;
        this.modifier = modifier;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object subcomposePassComposer, Object flags) {
        int tag = this.tag;
        int changed = this.changed;
        ActionCallback onDismiss = this.onDismiss;
        ProgressState onAction = this.onAction;
        Modifier composedModifier = this.modifier;
        Unit unit = Unit.INSTANCE;
        switch (tag) {
            case 0: {
                Composer composer = (Composer) subcomposePassComposer;
                ((Integer) flags).intValue();
                // changed | 1 sets the lowest bit before updateChangedFlags; Compose uses that bit
                // to force the call to recompose instead of skipping it.
                HourClockUtil.progressPanel(
                        composedModifier,
                        onAction,
                        onDismiss,
                        composer,
                        MaskUtil.updateChangedFlags(changed | 1)
                );
                return unit;
            }
            case 1: {
                Composer composer = (Composer) subcomposePassComposer;
                ((Integer) flags).getClass();
                // Here the captured changed value goes to progressSection as an ordinary argument,
                // and the composer flags are rebuilt from 1 alone; this call also takes onAction
                // before the modifier.
                int newChanged = MaskUtil.updateChangedFlags(1);
                HourClockUtil.progressSection(
                        onAction,
                        composedModifier,
                        onDismiss,
                        changed,
                        composer,
                        newChanged
                );
                return unit;
            }
            default: {
                Composer composer = (Composer) subcomposePassComposer;
                ((Integer) flags).intValue();
                HourClockUtil.progressSummary(
                        composedModifier,
                        onAction,
                        onDismiss,
                        composer,
                        MaskUtil.updateChangedFlags(changed | 1)
                );
                return unit;
            }
        }
    }
}

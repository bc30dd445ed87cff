/*
 * A composable body that receives a Composer and change flags and emits one row node. The row
 * holds the message text and, when action is non-null, the action's content after it. The
 * constructor sets all fields once. The row node's measure policy and padding modifier are written
 * through NodeUpdater, so a recomposition with equal values leaves the node untouched.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A notice banner's inside (kind 20): its message in a padded row, then its action, if any. */
public final class NoticeContentLambda implements Function2 {
    public final int kind;
    public final String message;
    public final ComposableFunction action;

    public NoticeContentLambda(int kind, String message, ComposableFunction action) {
        this.kind = kind;
        this.message = message;
        this.action = action;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // The second argument is false only when the low two bits of flags equal 2. Example: flags
        // 0 or 1 give true, flags 2 gives false and the group is skipped. Bit 0 is passed on as
        // the first argument.
        if (composer.shouldExecute((Integer) flags & 1, ((Integer) flags & 3) != 2)) {
            composer.startReusableNode();
            // A new node is created only during insertion; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(ComposerSlots.APPLIER);
            } else {
                composer.useNode();
            }
            // The measure policy and the padding modifier are written only when they differ from
            // the remembered values.
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer,
                    RowLayout.rowMeasurePolicy(new RoundedShapeConfig(10.0F, true, new Errors(2)), WindowBoundsProvider.CENTER_VERTICALLY, composer, 54));
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, PaddingModifier.padding(Modifier.INSTANCE, 14.0F, 10.0F));
            TextBlock.text(message, null, ColorTokens.ON_BACKGROUND, null, HomeUiHelpers.sp(12.5), null, null, 0L, null, HomeUiHelpers.sp(17), 0, false, 0, 0, null,
                    composer, 0, 0, 262138);
            // Separate group keys for the cases with and without an action keep the slots of the
            // two shapes apart when action switches between null and non-null.
            composer.startReplaceableGroup(action != null ? 473854130 : 473854131);
            if (action != null) {
                action.invoke(composer, 0);
            }
            composer.endGroup(false);
            // Closes the reusable node opened above. The action group closes first, so the nesting
            // stays balanced.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

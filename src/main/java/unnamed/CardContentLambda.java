/*
 * Runs a composable body as a Function2 of composer and flags. When the composer must execute, it
 * opens a reusable node, sets a column measure policy and a modifier with 16 dp on it, runs the
 * content in the column scope and closes the group. Otherwise it skips to the group's end, leaving
 * the node as it was.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A section card's inside (kind 3): a padded column that shows the card's content. */
public final class CardContentLambda implements Function2 {
    public final ScopedContent content;
    public final int kind;

    public CardContentLambda(ScopedContent content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // Bit 0 of flags goes on as the first argument; the second is true for every low-two-bit
        // value except 2.
        if (composer.shouldExecute((Integer) flags & 1, ((Integer) flags & 3) != 2)) {
            composer.startReusableNode();
            // A node is created only while inserting; otherwise the existing node is used again.
            if (composer.inserting) {
                composer.createNode(ComposerSlots.APPLIER);
            } else {
                composer.useNode();
            }
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer,
                    ColumnPolicies.columnPolicy(new RoundedShapeConfig(10.0F, true, new Errors(2)), WindowBoundsProvider.START, composer, 6));
            NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, PaddingModifier.G(Modifier.INSTANCE, 16.0F));
            content.invoke(ColumnScopeHolder.INSTANCE, composer, 6);
            // This closes the group begun at startReusableNode, so the two calls must stay paired
            // around the node's updates and content.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Emits one reusable layout node for a wrapping row. The node is created or reused, its measure
 * policy, locals, key hash and modifier are set, and content then emits the children inside it.
 */
package unnamed;

/** Flow layouts: children in a row that wraps onto further lines. */
public abstract class FlowLayouts {
    /** A flow row node (its spacing along and across the lines as arrangements) whose children content emits in a row scope. */
    public static void flowRow(Modifier modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment, int maxItemsInEachRow,
            int maxLines, ComposableFunction3 content, Composer composer, int changed, int defaults) {
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        composer.startReusableNode();
        // On first composition the node is created; after that the existing one is reused.
        if (composer.inserting) {
            composer.createNode(ComposerSlots.APPLIER);
        } else {
            composer.useNode();
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, new MeasurePolicy("FlowRow", horizontalArrangement, verticalArrangement));
        NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, composer.currentCompositionLocalMap());
        NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, keyHash);
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, modifier);
        // Content runs before the group closes, so the nodes it emits become this node's children.
        content.invoke(RowScopeHolder.INSTANCE, composer, 6);
        composer.endGroup(true);
    }
}

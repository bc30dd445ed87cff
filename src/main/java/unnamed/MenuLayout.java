/*
 * Takes the same node steps as MenuContent, but sets the node's measure policy to a shared Column
 * policy before content runs. Its restart block has kind 1.
 */
package unnamed;

/** Lays out a text field's context menu: its content in a column; its restart block is ComposableLambda4's other body. */
public abstract class MenuLayout {
    /**
     * One shared instance, so each recomposition passes the same, equal policy.
     */
    static final MeasurePolicy COLUMN = new MeasurePolicy("Column", null, null);

    public static void layout(ContextMenuModel model, MemoizedLambda content, Composer composer, int changed) {
        composer.startRestartGroup(708411523);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposerSlots.APPLIER);
        } else {
            composer.useNode();
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, COLUMN);
        // content runs after the policy is set, inside the node.
        content.invoke(composer, 0);
        composer.endGroup(true);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambda4(model, content, changed, 1);
        }
    }
}

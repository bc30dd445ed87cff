/*
 * Emits an alert dialog as a reusable node in the composition tree. The node is created on
 * insertion and reused afterwards. Its modifier is made clickable so that it calls
 * onDismissRequest, and the five content slots are emitted each in its own group. After the node
 * closes, the restart group's block calls alertDialog again with the same arguments, so the dialog
 * can be recomposed alone.
 */
package unnamed;

/** Dialogs. The node tree stand-in shows a dialog as a node of the tree, not in a window of its own. */
public abstract class DialogComposables {
    static final LayoutApplier DIALOG_APPLIER = new LayoutApplier("Dialog");

    /**
     * An alert dialog with its icon, title, text, dismiss and confirm buttons (each content left
     * out when null). A click on the dialog node itself (outside its buttons) requests dismissal.
     * The colors and properties only shape drawing.
     */
    public static void alertDialog(Callable2 onDismissRequest, MemoizedLambda confirmButton, Modifier modifier, MemoizedLambda dismissButton,
            MemoizedLambda icon, MemoizedLambda title, MemoizedLambda text, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, Object properties, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2081346864);
        composer.startReusableNode();
        // composer.inserting chooses between creating a new node on first composition and reusing
        // the existing one.
        if (composer.inserting) {
            composer.createNode(DIALOG_APPLIER);
        } else {
            composer.useNode();
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer,
                ClickableHelper.clickable(modifier == null ? Modifier.INSTANCE : modifier, true, null, null, onDismissRequest, 0));
        for (MemoizedLambda part : new MemoizedLambda[]{icon, title, text, dismissButton, confirmButton}) {
            // The key is 1 for a present slot and 0 for a null one, so a slot switching between
            // null and present replaces its group.
            composer.startReplaceableGroup(part == null ? 0 : 1);
            if (part != null) {
                part.invoke(composer, 0);
            }
            composer.endGroup(false);
        }
        // Closes the node begun by startReusableNode.
        composer.endGroup(true);
        // The block passes changed with bit 0 set, and defaults unchanged.
        composer.endRestartGroup().block = (next, flags) -> {
            alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, containerColor, iconContentColor,
                    titleContentColor, textContentColor, properties, (Composer) next, changed | 1, defaults);
            return kotlin.Unit.INSTANCE;
        };
    }
}

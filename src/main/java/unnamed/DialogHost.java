/*
 * Emits a modal sheet as a node using DialogComposables' Dialog applier. Its modifier is clickable
 * so it calls onDismissRequest, and its content runs in a column scope. As with alertDialog, a
 * restart group's block calls dialog again with the same arguments and with bit 0 of changed set.
 */
package unnamed;

/**
 * A modal sheet over the screen. The node tree stand-in shows it as a Dialog node of the tree; a
 * click on that node (outside its content) requests dismissal.
 */
public abstract class DialogHost {
    /**
     * Shows content (a column's content) in a sheet. The state, width, gestures, shape, colors,
     * drag handle, insets and properties only shape drawing and gestures, which the stand-in leaves
     * out; bit 1 of defaults leaves the modifier out.
     */
    public static void dialog(Callable2 onDismissRequest, Modifier modifier, Object sheetState, float sheetMaxWidth, boolean gesturesEnabled,
            Object shape, long containerColor, long contentColor, long scrimColor, Object dragHandle, Object windowInsets, Object properties,
            MemoizedLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1413586911);
        // Example: defaults 2, or a null modifier, gives Modifier.INSTANCE; defaults 0 with a
        // modifier keeps that modifier.
        Modifier used = (defaults & 2) != 0 || modifier == null ? Modifier.INSTANCE : modifier;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(DialogComposables.DIALOG_APPLIER);
        } else {
            composer.useNode();
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, ClickableHelper.clickable(used, true, null, null, onDismissRequest, 0));
        // content always gets ColumnScopeHolder.INSTANCE as its scope and the fixed flags value 6.
        content.invoke(ColumnScopeHolder.INSTANCE, composer, 6);
        // Closes the node from startReusableNode; endRestartGroup below closes the restart group.
        composer.endGroup(true);
        composer.endRestartGroup().block = (next, flags) -> {
            dialog(onDismissRequest, modifier, sheetState, sheetMaxWidth, gesturesEnabled, shape, containerColor, contentColor, scrimColor,
                    dragHandle, windowInsets, properties, content, (Composer) next, changed | 1, defaults);
            return kotlin.Unit.INSTANCE;
        };
    }
}

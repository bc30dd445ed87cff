/*
 * Emits one reusable node, creates or reuses it, runs content inside it, and leaves a restart
 * block that repeats the call.
 */
package unnamed;

/**
 * A text field's context menu content: the content laid out in a node of its own (the pointer
 * input that the selection manager adds is named nowhere); its restart block is ComposableLambda4's body 0.
 */
public abstract class MenuContent {
    public static void content(ContextMenuModel model, MemoizedLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1533506138);
        composer.startReusableNode();
        // While inserting, a new node is created; otherwise the existing one is reused.
        if (composer.inserting) {
            composer.createNode(ComposerSlots.APPLIER);
        } else {
            composer.useNode();
        }
        content.invoke(composer, 0);
        composer.endGroup(true);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // model is kept only for the restart block; content doesn't receive it here.
            scope.block = new ComposableLambda4(model, content, changed, 0);
        }
    }
}

/*
 * Emits a clickable full-width row node holding a title text, a subtitle text and the caller's
 * trailing content. The node sits inside a restart group, so the row can be run again by itself
 * with the same arguments.
 */
package unnamed;

/** A row: its title and subtitle, then the trailing content; a click reaches onClick while enabled. */
public abstract class ProgressRow {
    static final MeasurePolicy ROW = new MeasurePolicy("Row", null, null);

    public static void render(String title, String subtitle, boolean enabled, Callable2 onClick, MemoizedLambda trailing, Composer composer, int changed) {
        composer.startRestartGroup(1311046254);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposerSlots.APPLIER);
        } else {
            composer.useNode();
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, ROW);
        // Clickability follows enabled, with onClick as the action and title also passed to
        // clickable; fillMaxWidth with fraction 1.0 spans the full width.
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer,
                ClickableHelper.clickable(SizeModifier.fillMaxWidth(Modifier.INSTANCE, 1.0F), enabled, title, ComposableLambdaFactory.BUTTON_ROLE, onClick, 0));
        ContentSurface.StyledText(title, null, ColorTokens.primaryText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        ContentSurface.StyledText(subtitle, null, ColorTokens.secondaryText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        trailing.invoke(composer, 0);
        composer.endGroup(true);
        RecomposeScope scope = composer.endRestartGroup();
        // A null scope leaves nothing to restart; otherwise the scope gets a wrapper holding every
        // argument, changed included, to call render again.
        if (scope != null) {
            scope.block = new ComposableCallWrapper(title, subtitle, enabled, onClick, trailing, changed);
        }
    }
}

/*
 * Composes a clickable Surface inside a restart group. The modifier carries enabled and onClick
 * with the button role. The surface gets the shape, border and content, with zeros for the
 * remaining colour and size arguments. When endRestartGroup returns a scope, a
 * ComposableCallWrapper holding the same arguments is stored in it, so the section can run again
 * on its own.
 */
package unnamed;

/** A section: content on a surface of the given shape and border; a click reaches onClick while enabled. */
public abstract class SpeedSection {
    public static void render(boolean enabled, DpValue shape, Callable2 onClick, SlotValue border, MemoizedLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1208469364);
        Modifier clickable = ClickableHelper.clickable(Modifier.INSTANCE, enabled, null, ComposableLambdaFactory.BUTTON_ROLE, onClick, 0);
        Surfaces.surface(clickable, shape, 0L, 0L, 0.0F, 0.0F, border, content, composer, 0, 0);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableCallWrapper(enabled, shape, onClick, border, content, changed);
        }
    }
}

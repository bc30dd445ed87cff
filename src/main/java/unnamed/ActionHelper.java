/*
 * Draws the progress dismiss button as a restartable composable. The label is a remembered lambda
 * showing progress_dismiss, and the button is always enabled and sized through SizeModifier.size.
 * When the group ends, its recompose scope gets a DrawActionCallback carrying the same arguments,
 * so a restart redraws the button unchanged.
 */
package unnamed;

import com.caldevik.app.R;

/** The dismiss action of the hour clock's progress (its restart is DrawActionCallback's kind 1). */
public final class ActionHelper {
    /**
     * Only static methods are used, so no instance is ever made.
     */
    private ActionHelper() {
    }

    /** A dismiss button of the given size under modifier, running onDismiss when clicked. */
    public static void draw(ActionCallback onDismiss, float size, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1497120005);
        MemoizedLambda content = ComposableLambdaFactory.rememberComposableLambda(-1497120006, (kotlin.jvm.functions.Function3) (scope, inner, flags) -> {
            ScreenSupport.text(R.string.progress_dismiss, new Object[0], (Composer) inner);
            return kotlin.Unit.INSTANCE;
        }, composer);
        ComposableLambdaFactory.textButton(onDismiss, SizeModifier.size(modifier, size), true, null, null, null, content, composer, 0, 0);
        RecomposeScope scope = composer.endRestartGroup();
        // A null scope means there is nothing to restart, so no block is stored.
        if (scope != null) {
            scope.block = new DrawActionCallback(onDismiss, size, modifier, changed);
        }
    }
}

/*
 * A composable dismiss button: it resolves the cancel label, then draws a text button whose click
 * sets open to false.
 */
package unnamed;

import com.caldevik.app.R;

/** A dialog's dismiss button (kind 5: a time picker's): closes the dialog. */
public final class DismissLambda implements ComposableFunction {
    public final FloatState open;
    public final int kind;

    public DismissLambda(FloatState open, int kind) {
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        String label = StringResolver.stringResource(R.string.notif_time_pick_cancel, c);
        ComposableLambdaFactory.textButton(() -> {
            open.setValue(false);
            return kotlin.Unit.INSTANCE;
        }, null, true, null, null, null, new TitleLambda(0, label), c, 0, 6);
        return kotlin.Unit.INSTANCE;
    }
}

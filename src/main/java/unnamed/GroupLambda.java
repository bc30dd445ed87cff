package unnamed;

import com.caldevik.app.R;

/** A time picker dialog's confirm button: hands the picked time (HH:MM) on and closes the dialog. */
public final class GroupLambda implements ComposableFunction {
    public final ValueTransform onPick;
    public final TimePickerState picker;
    public final FloatState open;

    public GroupLambda(ValueTransform onPick, TimePickerState picker, FloatState open) {
        this.onPick = onPick;
        this.picker = picker;
        this.open = open;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        String label = StringResolver.stringResource(R.string.notif_time_pick_confirm, c);
        ComposableLambdaFactory.textButton(() -> {
            open.setValue(false);
            if (onPick != null) {
                onPick.transform(picker.time());
            }
            return kotlin.Unit.INSTANCE;
        }, null, true, null, null, null, new TitleLambda(0, label), c, 0, 6);
        return kotlin.Unit.INSTANCE;
    }
}

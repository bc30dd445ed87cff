/*
 * One composable lambda serves two jobs, chosen by kind. Kind 17 recomposes a ChannelOffRow from
 * its saved title, subtitle, action and flags, and any other kind draws the confirm text button of
 * a time picker. The picker constructor leaves the row fields null and kind 0, and the row
 * constructor leaves the picker fields null, so each instance uses only the fields of its own
 * branch.
 */
package unnamed;

import com.caldevik.app.R;

/** A time picker dialog's confirm button: hands the picked time (HH:MM) on and closes the dialog (see kind 17). */
public final class GroupLambda implements ComposableFunction {
    public final ValueTransform onPick;
    public final TimePickerState picker;
    public final FloatState open;

    /** Kind 17: the restart block of a turned-off channel's row (ChannelOffRow), with its title, subtitle and action. */
    public final String title, subtitle;
    public final ClickAction action;
    public final int changed, kind;

    /**
     * Kind becomes 0 here, so an instance built this way always takes the confirm-button path in
     * invoke.
     */
    public GroupLambda(ValueTransform onPick, TimePickerState picker, FloatState open) {
        this(onPick, picker, open, null, null, null, 0, 0);
    }

    public GroupLambda(String title, String subtitle, ClickAction action, int changed, int kind) {
        this(null, null, null, title, subtitle, action, changed, kind);
    }

    private GroupLambda(ValueTransform onPick, TimePickerState picker, FloatState open, String title, String subtitle, ClickAction action,
            int changed, int kind) {
        this.onPick = onPick;
        this.picker = picker;
        this.open = open;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 17) {
            // this.changed is the flags saved at construction; the invoke parameter with the same
            // name is not the value passed on.
            NotificationSectionsKt.ChannelOffRow(title, subtitle, action, c, MaskUtil.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        String label = StringResolver.stringResource(R.string.notif_time_pick_confirm, c);
        ComposableLambdaFactory.textButton(() -> {
            // The dialog closes before the time is handed on, so it closes even when onPick is
            // null, and picker.time() is read only when onPick exists.
            open.setValue(false);
            if (onPick != null) {
                onPick.transform(picker.time());
            }
            return kotlin.Unit.INSTANCE;
        }, null, true, null, null, null, new TitleLambda(0, label), c, 0, 6);
        return kotlin.Unit.INSTANCE;
    }
}

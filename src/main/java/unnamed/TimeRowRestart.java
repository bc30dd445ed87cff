/*
 * Captures a time row's arguments so a restarted scope can call TimeWindowRow again with the same
 * values.
 */
package unnamed;

import kotlin.Unit;

/** The restart block of the notification settings' time row (TimeWindowRow), with its arguments. */
public final class TimeRowRestart implements ComposableFunction {
    public final ImageVectorRef icon;
    public final String title, subtitle, time;
    public final ValueTransform onPick;
    public final int changed, kind;

    public TimeRowRestart(ImageVectorRef icon, String title, String subtitle, String time, ValueTransform onPick, int changed, int kind) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.time = time;
        this.onPick = onPick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the captured changed before updateChangedFlags, so the row is handed the
        // caller's flags plus that bit.
        NotificationPageKt.TimeWindowRow(icon, title, subtitle, time, onPick, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

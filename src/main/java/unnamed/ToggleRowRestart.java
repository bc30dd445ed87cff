/*
 * Captures every argument of NotificationCardContent so that composition can call the row again
 * later. invoke replays the stored icon, texts, flags and callback with the composer it is given,
 * and passes defaults back as captured.
 */
package unnamed;

import kotlin.Unit;

/** The restart block of the notification settings' toggle row (NotificationCardContent), with its arguments. */
public final class ToggleRowRestart implements ComposableFunction {
    public final ImageVectorRef icon;
    public final String title, subtitle, reason;
    public final boolean checked, enabled;
    public final ValueTransform onCheckedChange;
    public final int changed, defaults;

    public ToggleRowRestart(ImageVectorRef icon, String title, String subtitle, boolean checked, boolean enabled, String reason,
            ValueTransform onCheckedChange, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.enabled = enabled;
        this.reason = reason;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored. changed | 1 sets bit 0 before
        // MaskUtil.updateChangedFlags, so a stored 6 goes in as 7, while 7 stays 7.
        NotificationPageKt.NotificationCardContent(icon, title, subtitle, checked, enabled, reason, onCheckedChange, (Composer) composer,
                MaskUtil.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

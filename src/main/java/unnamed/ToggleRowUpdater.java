/*
 * Replays SettingsScreens.ToggleRow from captured arguments. invoke casts its first argument to
 * Composer, ignores the second, and calls the row with the same icon, texts, value, active flag
 * and click callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of SettingsScreens.ToggleRow: the row again with its arguments. */
public final class ToggleRowUpdater implements Function2 {
    private final ImageVectorRef icon;
    private final String title;
    private final String subtitle;
    private final String value;
    private final boolean active;
    private final Callable2 onClick;
    /**
     * changed is fixed at construction. Each replay passes it with bit 0 set through
     * MaskUtil.updateChangedFlags, so 4 becomes 5 before that call.
     */
    private final int changed;

    public ToggleRowUpdater(ImageVectorRef icon, String title, String subtitle, String value, boolean active, Callable2 onClick, int changed) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.active = active;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        SettingsScreens.ToggleRow(icon, title, subtitle, value, active, onClick, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

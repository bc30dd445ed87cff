/*
 * Holds the arguments of one SettingsScreens.SettingsItem call, so that invoking it with a
 * composer draws the same row again with the same icon, resource ids and click action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of SettingsScreens.SettingsItem (kind 0): the row again with its arguments. */
public final class SettingsItemUpdater implements Function2 {
    private final ImageVectorRef icon;
    private final int titleRes;
    private final int subtitleRes;
    private final Callable2 onClick;
    private final int changed;
    private final int kind;

    public SettingsItemUpdater(ImageVectorRef icon, int titleRes, int subtitleRes, Callable2 onClick, int changed, int kind) {
        this.icon = icon;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is not read. The stored mask is passed with bit 0 set, so changed = 0
        // goes in as MaskUtil.updateChangedFlags(1).
        SettingsScreens.SettingsItem(icon, titleRes, subtitleRes, onClick, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

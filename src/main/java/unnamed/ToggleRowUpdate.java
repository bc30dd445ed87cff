/*
 * Keeps the arguments of SettingsComponents.ToggleRow so that invoking it with a composer calls
 * the row again with the same icon, texts, checked state and callback. The flags argument is
 * ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The settings switch row's restart block. */
public final class ToggleRowUpdate implements Function2 {
    private final ImageVectorRef icon;
    private final String title;
    private final String subtitle;
    private final boolean checked;
    private final AuthProvider onCheckedChange;
    private final int changed;

    public ToggleRowUpdate(ImageVectorRef icon, String title, String subtitle, boolean checked, AuthProvider onCheckedChange, int changed) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Only bit 0 is forced on before MaskUtil.updateChangedFlags, so a captured changed of 0
        // is passed as 1.
        SettingsComponents.ToggleRow(icon, title, subtitle, checked, onCheckedChange, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

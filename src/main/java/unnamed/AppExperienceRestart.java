/*
 * Re-runs the app experience settings section with the stored navigation callback and changed
 * flags when invoked with a composer; the flags argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The app experience page's restart block (CommonUi.SettingsAppExperienceSection; its caller gives it kind 0). */
public final class AppExperienceRestart implements Function2 {
    public final int changed;
    public final Callback2 onNavigate;

    public AppExperienceRestart(int changed, int kind, Callback2 onNavigate) {
        this.changed = changed;
        this.onNavigate = onNavigate;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 0 is set on the stored flags before MapUtil recomputes them.
        CommonUi.SettingsAppExperienceSection(onNavigate, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

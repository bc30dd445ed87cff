/*
 * Re-runs the settings about section when Compose asks for it: invoke calls
 * SettingsComponents.AboutSection again with the stored version and the given composer, ignores
 * the flags argument, and passes the saved changed flags with bit 0 set through
 * MaskUtil.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The settings about block's restart block. */
public final class AboutSectionUpdate implements Function2 {
    private final int changed;
    private final String version;

    public AboutSectionUpdate(int changed, String version) {
        this.changed = changed;
        this.version = version;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        SettingsComponents.AboutSection(version, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

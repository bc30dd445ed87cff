/*
 * Restart block that, when invoked with a composer, calls SettingsComponents.TintedIcon again with
 * the icon, tint, background and defaults it was built with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The settings icon badge's restart block (kind 1). */
public final class IconBadgeUpdate implements Function2 {
    private final ImageVectorRef icon;
    private final long tint;
    private final ColorUtil background;
    private final int changed;
    private final int defaults;
    private final int kind;

    public IconBadgeUpdate(ImageVectorRef icon, long tint, ColorUtil background, int changed, int defaults, int kind) {
        this.icon = icon;
        this.tint = tint;
        this.background = background;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 0 is set on the stored changed value before MaskUtil.updateChangedFlags rewrites it;
        // the result is Unit, as Function2 callers expect.
        SettingsComponents.TintedIcon(icon, tint, background, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Holds the arguments and masks of one SettingsComponents.SettingsItemCard call, so that invoking
 * it with a composer draws the same card row again with identical icon, texts, chevron flag and
 * modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The settings row layout's restart block. */
public final class SettingsItemCardUpdate implements Function2 {
    private final ImageVectorRef icon;
    private final String title;
    private final String subtitle;
    private final String trailing;
    private final boolean showChevron;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    public SettingsItemCardUpdate(ImageVectorRef icon, String title, String subtitle, String trailing, boolean showChevron, Modifier modifier, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.showChevron = showChevron;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is not read. The stored changed mask goes in with bit 0 set, so
        // changed = 4 is passed as MaskUtil.updateChangedFlags(5), and defaults is passed as
        // stored.
        SettingsComponents.SettingsItemCard(icon, title, subtitle, trailing, showChevron, modifier, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

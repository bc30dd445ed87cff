package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The settings clickable card's restart block (kind 7). */
public final class ActionRowUpdate implements Function2 {
    private final ImageVectorRef icon;
    private final String title;
    private final String subtitle;
    private final String trailing;
    private final Callable2 onClick;
    private final int changed;
    private final int kind;

    public ActionRowUpdate(ImageVectorRef icon, String title, String subtitle, String trailing, Callable2 onClick, int changed, int kind) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        SettingsComponents.SettingsCard(icon, title, subtitle, trailing, onClick, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The settings plain row's restart block (kind 13). */
public final class SimpleRowUpdate implements Function2 {
    private final ImageVectorRef icon;
    private final String title;
    private final String subtitle;
    private final String trailing;
    private final int changed;
    private final int kind;

    public SimpleRowUpdate(ImageVectorRef icon, String title, String subtitle, String trailing, int changed, int kind) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        SettingsComponents.SimpleRow(icon, title, subtitle, trailing, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

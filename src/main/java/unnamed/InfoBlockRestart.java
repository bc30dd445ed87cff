package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The settings info block's restart block (the first commit's InfoBlockUpdate body 21; that grab-bag stays out). */
public final class InfoBlockRestart implements Function2 {
    private final String eyebrow;
    private final String value;
    private final String caption;
    private final String badge;
    private final int changed;

    public InfoBlockRestart(String eyebrow, String value, String caption, String badge, int changed) {
        this.eyebrow = eyebrow;
        this.value = value;
        this.caption = caption;
        this.badge = badge;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        SettingsComponents.InfoBlock(eyebrow, value, caption, badge, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

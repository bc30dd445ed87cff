/*
 * Stores the arguments of one EpisodeComposables.noticeBanner call, so the banner can be run again
 * later with the same message, color, action, flags and defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of EpisodeComposables.noticeBanner (kind 0). */
public final class NoticeUpdate implements Function2 {
    public final String message;
    public final long color;
    public final ComposableFunction action;
    public final int changed;
    public final int defaults;
    public final int kind;

    public NoticeUpdate(String message, long color, ComposableFunction action, int changed, int defaults, int kind) {
        this.message = message;
        this.color = color;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 0 is ORed into changed before updateChangedFlags adjusts it. That is the bit
        // composables hand to shouldExecute as the first argument. defaults is passed unchanged,
        // and kind is not passed.
        EpisodeComposables.noticeBanner(message, color, action, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

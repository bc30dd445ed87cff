/*
 * Captures sectionCard's arguments so that the same call can run again with whatever composer is
 * passed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of EpisodeComposables.sectionCard. */
public final class CardUpdate implements Function2 {
    public final Modifier modifier;
    public final ScopedContent content;
    public final int changed;
    public final int defaults;

    public CardUpdate(Modifier modifier, ScopedContent content, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed | 1 sets bit 0 before MaskUtil.updateChangedFlags adjusts the flags; defaults is
        // passed on unchanged.
        EpisodeComposables.sectionCard(modifier, content, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

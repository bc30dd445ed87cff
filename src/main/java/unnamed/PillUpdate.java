/*
 * Holds optionPill's label, click callback, selected flag and change mask, and invoke calls
 * optionPill again with the composer it is given. The flags argument is not read; the stored mask,
 * with its lowest bit set, goes through MaskUtil.updateChangedFlags instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of EpisodeComposables.optionPill. */
public final class PillUpdate implements Function2 {
    public final String label;
    public final Callable2 onClick;
    public final boolean selected;
    public final int changed;

    public PillUpdate(String label, Callable2 onClick, boolean selected, int changed) {
        this.label = label;
        this.onClick = onClick;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        EpisodeComposables.optionPill(MaskUtil.updateChangedFlags(changed | 1), onClick, (Composer) composer, label, selected);
        return Unit.INSTANCE;
    }
}

/*
 * Stores every argument of one tintedChip call, so invoking it with a composer recomposes the same
 * chip.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of EpisodeComposables.tintedChip: it runs the chip again with the same arguments. */
public final class ChipUpdate implements Function2 {
    public final String label;
    public final long color;
    public final boolean selected;
    public final boolean tinted;
    public final boolean emphasized;
    public final int changed;
    public final int defaults;

    public ChipUpdate(String label, long color, boolean selected, boolean tinted, boolean emphasized, int changed, int defaults) {
        this.label = label;
        this.color = color;
        this.selected = selected;
        this.tinted = tinted;
        this.emphasized = emphasized;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed | 1 sets bit 0 before the flags are rebuilt. defaults passes through unchanged,
        // so omitted arguments keep their default values. Only the composer is taken from invoke's
        // arguments.
        EpisodeComposables.tintedChip(label, color, selected, tinted, emphasized, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

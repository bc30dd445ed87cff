/*
 * Reruns EpisodeComposables.headerRow with the stored back action on the composer it is given,
 * passing the stored changed flags with bit 1 set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of EpisodeComposables.headerRow (kind 4): it runs the row again with the same back action. */
public final class HeaderUpdate implements Function2 {
    public final Callable2 onBack;
    public final int changed;
    public final int kind;

    public HeaderUpdate(Callable2 onBack, int changed, int kind) {
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        EpisodeComposables.headerRow(onBack, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Restart block that calls EpisodeComposables.labelSection again with the captured refresher,
 * state and onDismiss and the composer it is given. The changed mask comes from the captured value
 * with its lowest bit set, passed through MaskUtil.updateChangedFlags. The flags argument is not
 * part of that call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of EpisodeComposables.labelSection (kind 10). */
public final class LabelSectionUpdate implements Function2 {
    public final EntryRefresher refresher;
    public final EntryLoadState state;
    public final Callable2 onDismiss;
    public final int changed;
    public final int kind;

    public LabelSectionUpdate(EntryRefresher refresher, EntryLoadState state, Callable2 onDismiss, int changed, int kind) {
        this.refresher = refresher;
        this.state = state;
        this.onDismiss = onDismiss;
        // Captured so that each restart gets the same base mask; only bit 0 is added at call time.
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        EpisodeComposables.labelSection(refresher, state, onDismiss, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * A restart block shared by two episode sections. It reruns the chosen section with the captured
 * items and with the changed mask after bit 1 is set.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of the episode's list cards, by kind: 0 the timeline, 1 the pollutants. */
public final class ListCardUpdate implements Function2 {
    public final ArrayList items;
    public final int changed;
    public final int kind;

    public ListCardUpdate(ArrayList items, int changed, int kind) {
        this.items = items;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Only 0 is tested, so every non-zero kind reruns the pollutants section.
        if (kind == 0) {
            EpisodeComposables.timelineSection(items, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        } else {
            EpisodeComposables.pollutantsSection(items, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}

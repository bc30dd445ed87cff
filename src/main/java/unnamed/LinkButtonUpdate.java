/*
 * A restart block that reruns EpisodeComposables.linkButton with the captured label and click
 * action, casting the composer argument to Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of EpisodeComposables.linkButton (kind 1). */
public final class LinkButtonUpdate implements Function2 {
    public final String label;
    public final Callable2 onClick;
    public final int changed;
    public final int kind;

    public LinkButtonUpdate(String label, Callable2 onClick, int changed, int kind) {
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 1 of changed is set before updateChangedFlags adjusts the mask for the rerun.
        EpisodeComposables.linkButton(label, onClick, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Reruns RoomsScreenContent.MatrixHint on the composer it receives, with bit 1 set in the stored
 * changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of the rooms matrix's hint (kind 29 of the screens' restart blocks). */
public final class HintUpdate implements Function2 {
    public final int changed;
    public final int kind;

    public HintUpdate(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Unlike the other restart blocks, MatrixHint takes the flags before the composer.
        RoomsScreenContent.MatrixHint(MaskUtil.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}

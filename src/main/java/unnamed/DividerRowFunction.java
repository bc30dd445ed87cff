/*
 * Deferred call that renders DividerRow with the captured modifier and time when it is invoked
 * with a Composer.
 */
package unnamed;

import kotlin.Unit;

import java.time.Instant;

public final class DividerRowFunction implements ComposableFunction {
    public final int mode;
    public final Modifier modifier;
    public final Instant time;
    public final int changed;

    public DividerRowFunction(Modifier modifier, Instant time, int changed, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.time = time;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Sets the low bit of the captured changed flags before passing them through
        // updateChangedFlags. Both switch branches make the same call, so mode does not change the
        // output, and the second argument is ignored.
        int changed = MaskUtil.updateChangedFlags(this.changed | 1);
        switch (mode) {
            case 0: {
                DividerRow.render(this.modifier, this.time, (Composer) p0, changed);
                return Unit.INSTANCE;
            }
            default: {
                DividerRow.render(this.modifier, this.time, (Composer) p0, changed);
                return Unit.INSTANCE;
            }
        }
    }
}

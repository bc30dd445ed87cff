/*
 * Recomposition callback that draws one action button again. invoke ignores its int argument and
 * calls renderActionButton with the captured description, enabled flag, timeout, click handler and
 * flags.
 */
package unnamed;

import kotlin.Unit;

public final class ScheduledTask implements ComposableFunction {
    public final String $contentDescription;
    public final boolean $enabled;
    public final Callable2 $onClick;
    public final long $timeoutMillis;
    public final int $$changed;
    public final int $$default;

    public ScheduledTask(String contentDescription, boolean enabled, long timeoutMillis, Callable2 onClick, int changed, int defaultFlags) {
        this.$contentDescription = contentDescription;
        this.$enabled = enabled;
        this.$timeoutMillis = timeoutMillis;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 on the captured changed flags before updateChangedFlags, so for example 6
        // becomes 7. The default flags are passed on as captured.
        UiHelpers.renderActionButton(this.$contentDescription, this.$enabled, this.$timeoutMillis, this.$onClick, composer, MaskUtil.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}

/*
 * Composable callback that renders a PollenTypeRow from its stored item, enabled state, timestamp,
 * scale and modifier, using the composer it is invoked with.
 */
package unnamed;

import kotlin.Unit;

public final class LegacyDrawAction implements ComposableFunction {
    public final PollenItem source;
    public final boolean enabled;
    public final long timestamp;
    public final float scale;
    public final Modifier theme;
    public final int flags;

    public LegacyDrawAction(PollenItem source, boolean enabled, long timestamp, float scale, Modifier theme, int flags) {
        this.source = source;
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.scale = scale;
        this.theme = theme;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // Sets bit 0 on the stored flags before updateChangedFlags; the changed argument itself is
        // only null-checked and never passed on.
        int updatedFlags = MaskUtil.updateChangedFlags(this.flags | 0x1);
        HomeUiHelpers.PollenTypeRow(this.source, this.enabled, this.timestamp, this.scale, this.theme, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

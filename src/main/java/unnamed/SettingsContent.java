/*
 * Stores every argument of one MapUtil.multiChart call so that the composable can be invoked again
 * with the same inputs.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class SettingsContent implements ComposableFunction {

    public final RoomTrend modifier;
    public final List options;
    public final Integer selection;
    public final Modifier shape;
    public final boolean enabled;
    public final boolean checked;
    public final float scale;
    public final List actions;
    public final int changedFlags;
    public final int defaultFlags;

    public SettingsContent(RoomTrend modifier, List options, Integer selection, Modifier shape, boolean enabled, boolean checked, float scale, List actions, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.options = options;
        this.selection = selection;
        this.shape = shape;
        this.enabled = enabled;
        this.checked = checked;
        this.scale = scale;
        this.actions = actions;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).getClass();
        // Re-runs multiChart with the Composer taken from the first argument. The change mask gets
        // bit 0 forced on through | 1 before updateChangedFlags, while defaultFlags pass through
        // unchanged. The second argument is only cast and null-checked, so it throws if it is null
        // or not an Integer.
        MapUtil.multiChart(this.modifier, this.options, this.selection, this.shape, this.enabled, this.checked, this.scale, this.actions,
                (Composer) p1, MaskUtil.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}

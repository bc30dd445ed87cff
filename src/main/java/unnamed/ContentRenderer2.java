/*
 * Captures the arguments of one EpisodeComponents.tintedSurface call so that the composable can
 * run again later with the same text, duration, flags and index.
 */
package unnamed;

import kotlin.Unit;

public final class ContentRenderer2 implements ComposableFunction {

	public final String text;

	public final long durationMillis;

	public final boolean enabled;

	public final boolean selected;

	public final boolean visible;

	public final int $changed;

	public final int index;

	public ContentRenderer2(String text, long durationMillis, boolean enabled, boolean selected,
			boolean visible, int $changed, int index) {
		this.text = text;
		this.durationMillis = durationMillis;
		this.enabled = enabled;
		this.selected = selected;
		this.visible = visible;
		this.$changed = $changed;
		this.index = index;
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		((Integer) p2).getClass();
        // The captured change mask is OR-ed with 1 before updateChangedFlags, so every re-run
        // passes bit 0 set. The Integer second argument is only null-checked by the cast above and
        // otherwise ignored.
        EpisodeComponents.tintedSurface(this.text, this.durationMillis, this.enabled, this.selected, this.visible, (Composer) p1, MaskUtil.updateChangedFlags($changed | 1), this.index);
        return Unit.INSTANCE;
	}
}

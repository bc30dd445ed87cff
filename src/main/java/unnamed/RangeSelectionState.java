/*
 * Holds one selection snapshot in final fields set by the constructor; the map is stored as
 * passed, not copied, so later changes to it show through here.
 */
package unnamed;

import java.util.Map;

/** The selected time range, the selections of each range, and the highlighted one if any. */
public final class RangeSelectionState {
    public final TimeRange selected;
    public final Map selections;
    public final WidgetKey highlighted;

    public RangeSelectionState(TimeRange selected, Map selections, WidgetKey highlighted) {
        this.selected = selected;
        this.selections = selections;
        this.highlighted = highlighted;
    }
}

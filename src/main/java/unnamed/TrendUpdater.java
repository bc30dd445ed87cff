/*
 * Handles the three edits a room trend dialog sends, chosen by kind at construction. Each edit
 * reads the current RoomTrendDetailState from state and writes a copy back. Window and channel
 * edits also save the new window and channel set to selection.
 */
package unnamed;

import java.util.LinkedHashSet;

/**
 * Applies a room trend dialog's edit to its state and its saved selection: 0 a window (the scrub
 * starts again at the newest sample), 1 a channel shown or hidden (the last one stays), 2 a scrub index.
 */
public final class TrendUpdater implements AuthProvider {
    public final LoadingFlag state;
    public final LoadingFlag selection;
    public final int kind;

    public TrendUpdater(LoadingFlag state, LoadingFlag selection, int kind) {
        this.state = state;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object transform(Object value) {
        RoomTrendDetailState current = (RoomTrendDetailState) state.getValue();
        if (kind == 0) {
            TrendQuery window = (TrendQuery) value;
            // Counts the samples inside the new window. For example, 30 timestamps give a scrub of
            // size 30 at index 29, and an empty window leaves no index.
            int size = current.trend.withRecentHours(window).timestamps.size();
            state.setValue(RoomTrendDetailState.copy(current, window, null, new ScrubState(size, size == 0 ? null : size - 1), 4));
            selection.setValue(new ErrorCodeEntry(window, current.selected));
        } else if (kind == 1) {
            LinkedHashSet channels = new LinkedHashSet(current.selected);
            if (!channels.remove(value)) {
                channels.add(value);
            } else if (channels.isEmpty()) {
                return kotlin.Unit.INSTANCE;
            }
            state.setValue(RoomTrendDetailState.copy(current, null, channels, null, 10));
            selection.setValue(new ErrorCodeEntry(current.window, channels));
        } else {
            state.setValue(RoomTrendDetailState.copy(current, null, null, current.scrub.withSelectedIndex((Integer) value), 6));
        }
        return kotlin.Unit.INSTANCE;
    }
}

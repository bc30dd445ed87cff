/*
 * Builds a room trend's first selection as a mutable state: a TrendQuery window picked by hour
 * count, paired with a channel set that holds only SeriesKey.main.
 */
package unnamed;

import java.util.LinkedHashSet;

/**
 * Makes a room trend's first selection: the window of the given hours (the longest when none has
 * them) with the main channel, as a state.
 */
public final class DefaultSelection implements ClickAction {
    public final int hours;

    public DefaultSelection(int hours) {
        this.hours = hours;
    }

    @Override
    public Object call() {
        TrendQuery window = TrendQuery.LAST_24_HOURS;
        // Every query is checked and the loop never breaks, so the last one whose hours match
        // wins. With no match, the window stays LAST_24_HOURS.
        for (TrendQuery query : TrendQuery.values()) {
            if (query.hours == hours) {
                window = query;
            }
        }
        LinkedHashSet<SeriesKey> channels = new LinkedHashSet<>();
        channels.add(SeriesKey.main);
        return StateFactory.mutableStateOf(new ErrorCodeEntry(window, channels));
    }
}

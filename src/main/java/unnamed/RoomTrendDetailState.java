/*
 * Detail state for a room trend, pairing the trend data with a time window, a set of selected
 * series and a scrub position. The constructor refuses an empty selection. copy rebuilds the state
 * with chosen fields replaced. The getters derive the selection in entry order, the sole selection
 * if there is one, and the value shown for a series either at the scrub index or from the latest
 * readings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class RoomTrendDetailState {
    public final RoomTrend trend;
    public final TrendQuery window;
    public final Set selected;
    public final ScrubState scrub;

    /**
     * window and set are null-checked by getClass(). An empty set calls CoroutineErrors.fail, and
     * throw null raises a NullPointerException if that call returns, so no instance is ever built
     * without a selected series.
     */
    public RoomTrendDetailState(RoomTrend roomTrend, TrendQuery trendQuery, Set set, ScrubState scrubState) {
        trendQuery.getClass();
        set.getClass();
        this.trend = roomTrend;
        this.window = trendQuery;
        this.selected = set;
        this.scrub = scrubState;
        if (set.isEmpty()) {
            CoroutineErrors.fail("at least one channel stays selected");
            throw null;
        }
    }

    /**
     * Bits in flags choose fields to keep from state: 2 keeps window, 4 keeps selected, 8 keeps
     * scrub, and trend is always kept. For example, flags 10 takes only the new selection. Every
     * resulting field except trend must be non-null.
     */
    public static RoomTrendDetailState copy(RoomTrendDetailState state, TrendQuery window, LinkedHashSet selected, ScrubState scrub, int flags) {
        Set selectedSet = selected;
        RoomTrend trend = state.trend;
        if ((flags & 2) != 0) {
            window = state.window;
        }
        if ((flags & 4) != 0) {
            selectedSet = state.selected;
        }
        if ((flags & 8) != 0) {
            scrub = state.scrub;
        }
        state.getClass();
        window.getClass();
        selectedSet.getClass();
        scrub.getClass();
        return new RoomTrendDetailState(trend, window, selectedSet, scrub);
    }

    /**
     * Walks SeriesKey.entries and keeps the members of selected, so the result follows entry order
     * rather than the set's iteration order.
     */
    public final ArrayList getSelectedChannels() {
        ArrayList arrayList = new ArrayList();
        List entries = SeriesKey.entries;
        entries.getClass();
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            if (this.selected.contains((SeriesKey) obj)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Returns the element when selected holds exactly one, otherwise null. Since the constructor
     * forbids an empty set, null means two or more are selected.
     */
    public final SeriesKey getSingleSelection() {
        Object single;
        Set set = this.selected;
        set.getClass();
        if (set instanceof List) {
            List list = (List) set;
            single = list.size() == 1 ? list.get(0) : null;
        } else {
            Iterator it = set.iterator();
            if (it.hasNext()) {
                single = it.next();
                if (it.hasNext()) {
                    single = null;
                }
            } else {
                single = null;
            }
        }
        return (SeriesKey) single;
    }

    public final Double getValueFor(SeriesKey series) {
        series.getClass();
        Integer scrubIndex = this.scrub.index;
        // With no scrub index, the latest reading for the series is shown. With an index, the
        // value comes from the series returned by withRecentHours(window), and an index past its
        // end gives null, for example index 5 on three points.
        if (scrubIndex == null) {
            return (Double) this.trend.latest.get(series);
        }
        int i = scrubIndex.intValue();
        TrendQuery windowLocal = this.window;
        RoomTrend trendLocal = this.trend;
        return (Double) ListUtil.getOrNull(trendLocal.withRecentHours(windowLocal).seriesFor(series), i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RoomTrendDetailState)) {
                return false;
            }
            RoomTrendDetailState other = (RoomTrendDetailState) obj;
            if (!this.trend.equals(other.trend) || this.window != other.window || !Intrinsics.areEqual(this.selected, other.selected) || !this.scrub.equals(other.scrub)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier hash over trend, window, selected and scrub in that order, the same
        // fields equals compares.
        return this.scrub.hashCode() + ((this.selected.hashCode() + ((this.window.hashCode() + (this.trend.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RoomTrendDetailState(trend=" + this.trend + ", window=" + this.window + ", selected=" + this.selected + ", scrub=" + this.scrub + ")";
    }
}

/*
 * Compares two elements by a field chosen by kind: receive timestamps, the Instant firsts of
 * pairs, series point times, selection state, or widget id.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders a room's samples by their time (kind 20, also named EntryComparator 20), a sparkline's timed points (22), a history's
 * channel series (kind 23) selected first, and widget settings (kind 26) by widget id.
 */
public final class ComparatorFactory implements Comparator {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 20) {
            return ((MobileTelemetrySample) a).tsReceived.compareTo(((MobileTelemetrySample) b).tsReceived);
        } else if (kind == 22) {
            return ((java.time.Instant) ((ValuePair) a).first).compareTo((java.time.Instant) ((ValuePair) b).first);
        } else if (kind == 24) {
            return ((java.time.Instant) ((PairValue) a).first).compareTo((java.time.Instant) ((PairValue) b).first);
        } else if (kind == 25) {
            return ((SeriesPoint) a).time.compareTo(((SeriesPoint) b).time);
        }
        if (kind == 23) {
            // The arguments are swapped, so a selected series (true) sorts before an unselected
            // one.
            return Boolean.compare(((SensorHistorySeries) b).isSelected, ((SensorHistorySeries) a).isSelected);
        }
        // Every kind not matched above is treated as WidgetConfig ordering; other element types
        // fail with a ClassCastException at the cast.
        return Integer.compare(((WidgetConfig) a).widgetId, ((WidgetConfig) b).widgetId);
    }
}

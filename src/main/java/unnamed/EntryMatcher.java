/*
 * Acts either as a map-entry predicate or as a draw call, chosen by type. Types 0 and 1 behave the
 * same: they return TRUE only when the entry's EntryKey has the stored id and is the very same
 * HistoryRange instance, and boxed false otherwise.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;

public final class EntryMatcher implements ValueTransform {
    public final int type;
    public final long str;
    public final Object chart;

    public EntryMatcher(int i, long str, Object chart) {
        this.type = i;
        this.str = str;
        this.chart = chart;
    }

    @Override
    public final Object transform(Object entry) {
        int n = this.type;
        boolean fallback = false;
        long id = this.str;
        Object chart = this.chart;
        switch (n) {
            case 0: {
                HistoryRange range = (HistoryRange) chart;
                Map.Entry entry2 = (Map.Entry) entry;
                return ((EntryKey) entry2.getKey()).id == id && ((EntryKey) entry2.getKey()).range == range ? Boolean.TRUE : fallback;
            }
            case 1: {
                HistoryRange range = (HistoryRange) chart;
                Map.Entry entry2 = (Map.Entry) entry;
                return ((EntryKey) entry2.getKey()).id == id && ((EntryKey) entry2.getKey()).range == range ? Boolean.TRUE : fallback;
            }
            default:
                StateValue stateValue = (StateValue) chart;
                DrawScope target = (DrawScope) entry;
                float rawValue = ((Number) stateValue.getValue()).floatValue();
                // The alpha is clamped to 0..1, so a state value of 1.4 draws at 1.0 and -0.2
                // draws at 0.0; the stored long is passed as the first draw argument.
                float alpha = RouteUtils.coerceInFloat(rawValue, 0.0f, 1.0f);
                DrawScope.drawWithDefaults(target, id, 0L, 0L, alpha, 118);
                return Unit.INSTANCE;
        }
    }
}

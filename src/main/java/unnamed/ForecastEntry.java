/*
 * Immutable holder of one forecast entry. The constructor copies its ten arguments into public
 * final fields in the same order. Nothing is computed, checked or compared here, so two entries
 * are equal only when they are the same object.
 */
package unnamed;

import java.time.Instant;

/** One entry of an outdoor air snapshot's forecast: its values at a time, within its window. */
public final class ForecastEntry {
    public final String id;
    public final String label;
    public final Instant time;
    /**
     * The three values and index are boxed, so any of them may be null when the entry lacks it;
     * readers must check before unboxing.
     */
    public final Double decimalValue;
    public final Integer primaryValue;
    public final Integer secondaryValue;
    public final String kind;
    public final Instant windowStart;
    public final Instant windowEnd;
    public final Integer index;

    public ForecastEntry(String id, String label, Instant time, Double decimalValue, Integer primaryValue, Integer secondaryValue, String kind, Instant windowStart, Instant windowEnd, Integer index) {
        this.id = id;
        this.label = label;
        this.time = time;
        this.decimalValue = decimalValue;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.kind = kind;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
        this.index = index;
    }
}

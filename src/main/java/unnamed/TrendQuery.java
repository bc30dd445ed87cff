/*
 * Each constant carries its window length in hours, and entries is an unmodifiable list in
 * declaration order: 6, 12, 24.
 */
package unnamed;

/** A room trend's window: the last 6, 12 or 24 hours of readings. */
public enum TrendQuery {
    LAST_6_HOURS(6),
    LAST_12_HOURS(12),
    LAST_24_HOURS(24);

    /** The windows in their order. */
    public static final java.util.List<TrendQuery> entries = java.util.List.of(values());

    public final int hours;

    TrendQuery(int hours) {
        this.hours = hours;
    }
}

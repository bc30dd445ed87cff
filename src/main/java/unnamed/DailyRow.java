/*
 * Holds one day's row as final fields: id, date, whole-number high and low, and an icon style.
 * Without an equals override, two rows compare by identity.
 */
package unnamed;

import java.time.LocalDate;

/** A day row of the outdoor window. */
public final class DailyRow {
    public final String id;
    public final LocalDate date;
    public final int high;
    public final int low;
    public final SignalStyle icon;

    public DailyRow(String id, LocalDate date, int high, int low, SignalStyle icon) {
        this.id = id;
        this.date = date;
        this.high = high;
        this.low = low;
        this.icon = icon;
    }
}

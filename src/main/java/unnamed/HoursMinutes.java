/*
 * Immutable pair of hour and minute counts with value equality; toString labels it Hours.
 */
package unnamed;

public final class HoursMinutes {
    public final long hours;
    public final long minutes;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HoursMinutes)) {
            return false;
        }
        HoursMinutes hoursMinutes = (HoursMinutes) obj;
        // Both fields must match exactly, with no normalisation, so 1 hour 0 minutes differs from
        // 0 hours 60 minutes.
        if (this.hours != hoursMinutes.hours) {
            return false;
        }
        return this.minutes == hoursMinutes.minutes;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination: hours 1 and minutes 2 give 31 * 1 + 2 = 33.
        int hashCode = Long.hashCode(this.hours);
        return (hashCode * 31) + Long.hashCode(this.minutes);
    }

    @Override
    public final String toString() {
        return "Hours(hours=" + this.hours + ", minutes=" + this.minutes + ')';
    }

    public HoursMinutes(long hours, long minutes) {
        this.hours = hours;
        this.minutes = minutes;
    }

}

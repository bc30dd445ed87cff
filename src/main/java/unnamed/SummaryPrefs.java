/*
 * Immutable daily summary settings with value equality on enabled and time. copy builds a changed
 * instance from an existing one.
 */
package unnamed;

/** The daily summary: whether it is on and its time ("HH:mm"). */
public final class SummaryPrefs {
    public final boolean enabled;
    public final String time;
    /** The time as the settings row shows it. */
    public final String label;

    public SummaryPrefs(boolean enabled, String time) {
        // Calling getClass() on a null time throws NullPointerException here, before any field is
        // set.
        time.getClass();
        this.enabled = enabled;
        this.time = time;
        // label is taken from time unchanged, so equals and hashCode need not include it.
        this.label = time;
    }

    // Bits of mask select which values are taken from prefs instead of the arguments.
    public static SummaryPrefs copy(SummaryPrefs prefs, boolean enabled, String time, int mask) {
        // Example: mask 1 keeps prefs.enabled and uses the given time. Mask 3 returns an instance
        // equal to prefs.
        return new SummaryPrefs((mask & 1) != 0 ? prefs.enabled : enabled, (mask & 2) != 0 ? prefs.time : time);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SummaryPrefs && ((SummaryPrefs) obj).enabled == enabled && ((SummaryPrefs) obj).time.equals(time);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(enabled) * 31 + time.hashCode();
    }

    @Override
    public String toString() {
        return "SummaryPrefs(enabled=" + enabled + ", time=" + time + ")";
    }
}

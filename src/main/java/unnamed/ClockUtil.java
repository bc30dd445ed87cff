package unnamed;

/**
 * Hour-of-day helpers for a time picker's state, whose mode holds the hour (0-23).
 */
public final class ClockUtil {
    private ClockUtil() {
    }

    /** Whether the hour falls in the afternoon half of the day (12-23). */
    public static boolean isPm(ProgressState clock) {
        // The hour comes from getMode, so 12 counts as PM and 11 does not.
        return clock.getMode() >= 12;
    }
}

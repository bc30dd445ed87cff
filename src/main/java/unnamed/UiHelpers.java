package unnamed;

/**
 * Small helpers shared by the app's models and screens.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** Null-safe equality: two nulls are equal, otherwise the first one's equals decides. */
    public static boolean safeEquals(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Compares two ints: negative, zero or positive. */
    public static int compareInts(int first, int second) {
        return Integer.compare(first, second);
    }

    /** The value trimmed, or null when it is null or blank. */
    public static String trimToNull(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** Closes the resource after the failure, keeping a failure of the close as suppressed. */
    public static void closeWithSuppressed(java.io.Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    public static boolean nullSafeEquals(java.util.List first, java.util.List second) {
        return safeEquals(first, second);
    }

    /** The toggleable modifier: a click on its node asks onValueChange for the other value. */
    public static Modifier withToggleAction(Modifier modifier, boolean value, ClickableOptions role, AuthProvider onValueChange) {
        return ClickableHelper.clickable(modifier, true, null, role, () -> onValueChange.transform(!value), 0);
    }

    /**
     * The AQI forecast at now: a leading point for the current reading (when there is one, with
     * AqiForecast.CURRENT_ID), then a point for each entry (ForecastEntry) not yet over, that is
     * whose window end, or else its time, is not before now.
     */
    public static AqiForecast buildForecast(java.util.List forecast, java.time.Instant now, CurrentAqiPoint current) {
        java.util.ArrayList points = new java.util.ArrayList();
        if (current != null) {
            points.add(new ForecastPoint(AqiForecast.CURRENT_ID, null, current.aqi, null));
        }
        for (Object item : forecast) {
            ForecastEntry entry = (ForecastEntry) item;
            java.time.Instant end = entry.windowEnd != null ? entry.windowEnd : entry.time;
            if (end == null || !end.isBefore(now)) {
                points.add(new ForecastPoint(entry.id, entry.decimalValue, entry.primaryValue, entry.secondaryValue));
            }
        }
        return new AqiForecast(points);
    }

    public static boolean areEqual(Object first, Object second) {
        return safeEquals(first, second);
    }
}

/*
 * Resolves a day range's label in composition: Today gets its own string, and every other range,
 * null included, gets the yesterday string.
 */
package unnamed;

import com.caldevik.app.R;

/** The names of the day ranges. */
public abstract class DayRangeLabels {
    public static String label(DayRange range, Composer composer) {
        return StringResolver.stringResource(range == DayRange.Today ? R.string.day_range_today : R.string.day_range_yesterday, composer);
    }
}

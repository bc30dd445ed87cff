/*
 * Changes the given options in place and returns the same object, so the call can be chained. A
 * null argument throws.
 */
package unnamed;

import android.app.ActivityOptions;

public final class ActivityOptionsHelper {
    private ActivityOptionsHelper() {
    }

    /** Lets the sent PendingIntent start its activity from the background (API 34 and later). */
    public static ActivityOptions configure(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        return options;
    }
}

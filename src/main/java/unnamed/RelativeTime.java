/*
 * Picks one string resource by elapsed whole seconds, with cut-offs at one minute, one hour and
 * one day.
 */
package unnamed;

import com.caldevik.app.R;
import java.time.Duration;
import java.time.Instant;

/** How long ago an instant was, as text: just now, minutes, hours or days (unknown without one). */
public final class RelativeTime {
    private RelativeTime() {
    }

    public static ResText ago(Instant at, Instant now) {
        if (at == null) {
            return new ResText(R.string.today_ago_unknown);
        }
        // A future instant gives a negative span; max clamps it to 0, which reads as just now.
        long seconds = Math.max(0L, Duration.between(at, now).getSeconds());
        if (seconds < 60L) {
            return new ResText(R.string.today_ago_now);
        } else if (seconds < 3600L) {
            // Integer division rounds down: 3599 seconds give 59 minutes, while 3600 give 1 hour.
            return new ResText(R.string.today_ago_minutes, (int) (seconds / 60L));
        } else if (seconds < 86400L) {
            return new ResText(R.string.today_ago_hours, (int) (seconds / 3600L));
        }
        // For example, 200000 seconds give 2 days.
        return new ResText(R.string.today_ago_days, (int) (seconds / 86400L));
    }
}

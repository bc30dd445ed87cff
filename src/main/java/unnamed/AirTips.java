/*
 * Holds two fixed lists of tip string resource ids; a caller picks CURRENT or STALE and resolves
 * each id to text.
 */
package unnamed;

import com.caldevik.app.R;

import java.util.List;

/** The tips under the outdoor air card (string resources): for current data, and for data too old to act on. */
public final class AirTips {
    public static final List CURRENT = CollectionUtils.listOf(new Object[]{R.string.air_tip_current_window, R.string.air_tip_current_check});
    public static final List STALE = CollectionUtils.listOf(new Object[]{R.string.air_tip_stale_refresh});

    private AirTips() {
    }
}

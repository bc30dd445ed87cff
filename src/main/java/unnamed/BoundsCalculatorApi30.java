/*
 * Supplies window bounds on API 30 and later by overriding the legacy calculator, reading the
 * window manager's current window metrics.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** An activity's window bounds from API 30 on, from the window manager's current metrics. */
public final class BoundsCalculatorApi30 extends LegacyBoundsCalculator {
    public static final BoundsCalculatorApi30 INSTANCE = new BoundsCalculatorApi30();

    @Override
    public Rect computeBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}

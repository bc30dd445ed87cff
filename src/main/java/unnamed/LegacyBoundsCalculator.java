/*
 * Gets window bounds before API 30. getRectSize fills a new Rect with the default display's size,
 * so the origin is always at 0,0.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** An activity's window bounds before API 30: the display area that the window gets. */
public class LegacyBoundsCalculator {
    public static final LegacyBoundsCalculator INSTANCE = new LegacyBoundsCalculator();

    public Rect computeBounds(Activity activity) {
        Rect rect = new Rect();
        activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
        return rect;
    }
}

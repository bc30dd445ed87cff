/*
 * Static forwarders to two View methods.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsHelper {
    public static WindowInsets dispatchWindowInsets(View obj, WindowInsets windowinsets) {
        return obj.dispatchApplyWindowInsets(windowinsets);
    }
    /**
     * View.getStateDescription exists only from API level 30, so callers must check the SDK level
     * first.
     */
    public static CharSequence stateDescription(View obj) {
        return obj.getStateDescription();
    }
}

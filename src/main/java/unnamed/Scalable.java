/*
 * Implementations supply an activity's window bounds as a Rect and a context's density as a float.
 */
package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Rect;

/** Gives the bounds of the window an activity shows in, and a context's display density. */
public interface Scalable {
    Rect computeWindowBounds(Activity activity);

    float getDensity(ContextWrapper wrapper);
}

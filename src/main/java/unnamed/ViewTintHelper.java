/*
 * Reads a tintable view's background tint list and tint mode from the platform View it is; both
 * methods answer null for a TintableView that is not a View, and never ask the object itself.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;

/** Reads the background tint a tintable view itself reports (a View's own background tint). */
public final class ViewTintHelper {
    private ViewTintHelper() {
    }

    public static ColorStateList getTintList(TintableView view) {
        return view instanceof View ? ((View) view).getBackgroundTintList() : null;
    }

    public static PorterDuff.Mode getTintMode(TintableView view) {
        return view instanceof View ? ((View) view).getBackgroundTintMode() : null;
    }
}

/*
 * Turns a TintState into a PorterDuff colour filter for one drawable state, or removes the
 * drawable's filter when no colour list is set.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/** Applies a TintState to a drawable for the view's current drawable state. */
public final class TintPainter {
    private TintPainter() {
    }

    /** A tint without a colour list clears the drawable's filter; a missing mode tints in SRC_IN. */
    public static void apply(Drawable drawable, TintState tint, int[] state) {
        // An unset flag or a null list both clear the filter, so a kept list is ignored once
        // hasTintList is false.
        if (!tint.hasTintList || tint.tintList == null) {
            drawable.clearColorFilter();
            return;
        }
        // A state that the list has no entry for gets the list's default colour.
        int color = tint.tintList.getColorForState(state, tint.tintList.getDefaultColor());
        PorterDuff.Mode mode = tint.hasTintMode && tint.tintMode != null ? tint.tintMode : PorterDuff.Mode.SRC_IN;
        drawable.setColorFilter(new PorterDuffColorFilter(color, mode));
    }
}

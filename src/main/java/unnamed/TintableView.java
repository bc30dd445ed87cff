/*
 * Exposes the background drawable and drawable-state array, the inputs TintPainter.apply needs.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/** A view whose background BackgroundTintHelper tints (a View implementing it has both methods). */
public interface TintableView {
    Drawable getBackground();

    int[] getDrawableState();
}

/*
 * Wraps a single Rect; the rectangle is held, not copied.
 */
package unnamed;

import android.graphics.Rect;

/** A window's bounds on the display. */
public final class WindowBounds {
    public final Rect bounds;

    public WindowBounds(Rect bounds) {
        this.bounds = bounds;
    }
}

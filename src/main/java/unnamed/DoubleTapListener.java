/*
 * Gesture listener that, on the down event of a double tap, sets the host's flag and stores the
 * touch point; it returns true for every double-tap event, so all of them are consumed.
 */
package unnamed;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureHost host;

    public DoubleTapListener(GestureHost host) {
        this.host = host;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        if (e.getActionMasked() == 0) {
            this.host.doubleTapped = true;
            this.host.doubleTapPoint = new PointF(e.getX(), e.getY());
        }
        return true;
    }
}

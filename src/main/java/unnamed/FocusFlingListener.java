/*
 * Android gesture listener that turns flings into focus moves on a Compose view host, using the
 * RequestBuilder owner's state. Down, scroll and tap callbacks return true and the press callbacks
 * do nothing, so onFling is the only one with an effect.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FocusFlingListener implements GestureDetector.OnGestureListener {
    public final RequestBuilder owner;

    public FocusFlingListener(RequestBuilder requestBuilder) {
        this.owner = requestBuilder;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Returning true from onDown keeps GestureDetector delivering the rest of the gesture,
        // including the fling.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        RequestBuilder requestBuilder = this.owner;
        ComposeViewHost host = (ComposeViewHost) requestBuilder.executeParams;
        // Focus moves only while the owner is not active.
        if (!requestBuilder.isActive) {
            // flags 1 reacts to mostly horizontal flings and flags 2 to mostly vertical ones. With
            // flags 1, velocityX -800 and velocityY 100, |vx| > |vy| and vx < 0, so moveFocus(2).
            if (requestBuilder.flags == 1) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    ((LayoutHost) host.view.getFocusOwner()).moveFocus(velocityX > 0.0f ? 1 : 2, false);
                    return true;
                }
            } else if (requestBuilder.flags == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                ((LayoutHost) host.view.getFocusOwner()).moveFocus(velocityY > 0.0f ? 1 : 2, false);
            }
        }
        // The fling is reported as consumed even when no focus move happened.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}

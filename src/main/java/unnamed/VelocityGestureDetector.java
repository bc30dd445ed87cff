/*
 * Base for a multi-pointer gesture detector that records pointer motion in a VelocityTracker while
 * tracking. It captures the final velocity when the gesture ends. onTouchEvent resets state at
 * pointer changes, feeds the tracker and delegates to the base detector. It then stops tracking on
 * cancel, or once too few pointers remain. startTracking and stopTracking bracket the tracker's
 * lifetime.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import java.util.HashSet;
import java.util.Set;

public abstract class VelocityGestureDetector extends BaseDetector {
    public final Set activePointers;
    public VelocityTracker velocityTracker;
    public float xVelocity;
    public float yVelocity;
    public boolean tracking;
    public boolean pendingReset;

    public VelocityGestureDetector(Context context, MultiFingerGestureDetector listener) {
        super(context, listener);
        this.activePointers = createPointerSet();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Down, pointer down, pointer up and cancel each start a fresh gesture state.
        if (action == 0 ||
                action == 5 ||
                action == 6 ||
                action == 3) {
            resetGesture();
        }
        // A reset requested earlier is applied at the next event, before the tracker sees that
        // event.
        if (this.pendingReset) {
            this.pendingReset = false;
            resetGesture();
            stopTracking();
        }
        VelocityTracker velocityTracker2 = this.velocityTracker;
        if (velocityTracker2 != null) {
            velocityTracker2.addMovement(this.currentEvent);
        }
        boolean handled2 = super.onTouchEvent(event);
        if (action == 1 ||
                action == 6) {
            // When a finger lifts and fewer than the required pointers remain while tracking, the
            // gesture ends and the event is consumed.
            if (this.pointerIds.size() < requiredPointerCount() && this.tracking) {
                stopTracking();
                return true;
            }
            return handled2;
        }
        if (action == 3 && this.tracking) {
            stopTracking();
            return true;
        }
        return handled2;
    }

    public abstract HashSet createPointerSet();

    public final void startTracking() {
        this.tracking = true;
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
    }

    public void stopTracking() {
        VelocityTracker velocityTracker = null;
        this.tracking = false;
        VelocityTracker velocityTracker2 = this.velocityTracker;
        if (velocityTracker2 != null) {
            // Velocities are computed in pixels per second; the tracker is then recycled and
            // dropped, so the next startTracking obtains a new one.
            velocityTracker2.computeCurrentVelocity(1000);
            this.xVelocity = this.velocityTracker.getXVelocity();
            this.yVelocity = this.velocityTracker.getYVelocity();
            this.velocityTracker.recycle();
            this.velocityTracker = velocityTracker;
        }
        resetGesture();
    }
}

/*
 * Animator listener that sends start, end and cancel events to one of two targets, chosen by
 * index: 0 means a MapGestureController, and any other value means an org.maplibre.android.maps.c.
 * For index 0, start cancels the map camera and then dispatches 1 to the camera controller, cancel
 * cancels the camera, and end calls endGestureIfDone. The other target gets f.a.a() on start and
 * cancel, f.e.c(1) as well on start, and f.c() on end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationCallbacks extends AnimatorListenerAdapter {
    /**
     * Fixed at construction and read by every callback to pick the cast: 0 casts to
     * MapGestureController, any other value casts to org.maplibre.android.maps.c.
     */
    public final int index;
    /**
     * Must be of the type that index selects, or each callback throws ClassCastException.
     */
    public final Object target;

    public AnimationCallbacks(final int index, final Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
        final int index = this.index;
        final Object target = this.target;
        switch (index) {
            default: {
                ((org.maplibre.android.maps.c)target).f.a.a();
                return;
            }
            case 0: {
                ((MapGestureController)target).mapCamera.cancel();
                return;
            }
        }
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        final int index = this.index;
        final Object target = this.target;
        switch (index) {
            default: {
                ((org.maplibre.android.maps.c)target).f.c();
                return;
            }
            case 0: {
                ((MapGestureController)target).endGestureIfDone();
                return;
            }
        }
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        final int index = this.index;
        final Object target = this.target;
        switch (index) {
            default: {
                final org.maplibre.android.maps.c maps = (org.maplibre.android.maps.c)target;
                maps.f.a.a();
                maps.f.e.c(1);
                return;
            }
            case 0: {
                final MapGestureController mapGestureController = (MapGestureController)target;
                // The camera is cancelled before dispatch(1), so the controller is notified only
                // after the running camera movement has stopped.
                mapGestureController.mapCamera.cancel();
                mapGestureController.cameraController.dispatch(1);
                return;
            }
        }
    }
}

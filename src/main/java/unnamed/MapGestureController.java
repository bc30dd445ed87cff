/*
 * Builds the map's gesture detection and runs its animated zoom steps. With a Context, the
 * constructor creates a GesturesManager, replaces its mutually exclusive gesture groups, sets
 * rotation and move thresholds, and attaches one listener per detector; without one, no detector
 * is made. animateZoom cancels any running zoom and builds a 300 ms decelerating animator that
 * moves the zoom by one step around a focal point. It then either starts that animator or queues
 * it through scheduleAnimator. Queued animators wait in pendingAnimators for delayedStartTask on
 * the main-thread handler. cancelAnimations clears both before calling endGestureIfDone, which
 * notifies the camera objects once every enabled detector is idle.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.DecelerateInterpolator;

import com.caldevik.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sets up gesture detection for the map and drives the animated zoom that gestures trigger.
 */
public final class MapGestureController {

    /**
     * CopyOnWriteArrayList iterators see a snapshot, so listeners can be added or removed while a
     * list is being walked.
     */
    public final CopyOnWriteArrayList moveListeners;

    public final CopyOnWriteArrayList scaleListeners;

    public final CopyOnWriteArrayList rotateListeners;

    public final CopyOnWriteArrayList shoveListeners;

    public final CopyOnWriteArrayList tiltListeners;

    public final CopyOnWriteArrayList flingListeners;

    public final CopyOnWriteArrayList dragListeners;
    public final GestureSettings gestureSettings;
    public final org.maplibre.android.maps.k mapController;
    public final GestureCallbacks gestureCallbacks;
    public final org.maplibre.android.maps.m mapCamera;
    public final MapCameraController cameraController;
    /**
     * Null unless a Context was passed to the constructor; allGesturesFinished reads it.
     */
    public GesturesManager gestureDetector;
    public PointF focalPoint = new PointF();
    public boolean active;
    /**
     * Animators waiting for delayedStartTask; filled by scheduleAnimator and emptied by
     * cancelAnimations.
     */
    public final ArrayList pendingAnimators = new ArrayList();
    /**
     * Bound to the main looper, so delayed starts run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ValueAnimator zoomAnimator;
    public ValueAnimator rotationAnimator;
    /**
     * Posted by scheduleAnimator, and dropped by any removeCallbacksAndMessages(null) call on
     * handler.
     */
    public final DelayedRunnable delayedStartTask = new DelayedRunnable(6, this);

    public MapGestureController(Context context, org.maplibre.android.maps.m map, org.maplibre.android.maps.k uiSettings, GestureSettings gestureSettings, GestureCallbacks gestureCallbacks, MapCameraController cameraController) {
        CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList();
        this.moveListeners = copyOnWriteArrayList;
        CopyOnWriteArrayList copyOnWriteArrayList2 = new CopyOnWriteArrayList();
        this.scaleListeners = copyOnWriteArrayList2;
        CopyOnWriteArrayList copyOnWriteArrayList3 = new CopyOnWriteArrayList();
        this.rotateListeners = copyOnWriteArrayList3;
        CopyOnWriteArrayList copyOnWriteArrayList4 = new CopyOnWriteArrayList();
        this.shoveListeners = copyOnWriteArrayList4;
        CopyOnWriteArrayList copyOnWriteArrayList5 = new CopyOnWriteArrayList();
        this.tiltListeners = copyOnWriteArrayList5;
        CopyOnWriteArrayList copyOnWriteArrayList6 = new CopyOnWriteArrayList();
        this.flingListeners = copyOnWriteArrayList6;
        CopyOnWriteArrayList copyOnWriteArrayList7 = new CopyOnWriteArrayList();
        this.dragListeners = copyOnWriteArrayList7;
        this.gestureCallbacks = gestureCallbacks;
        this.mapCamera = map;
        this.mapController = uiSettings;
        this.gestureSettings = gestureSettings;
        this.cameraController = cameraController;

        // Without a Context, no detectors or listeners are configured and gestureDetector stays
        // null.
        if (context != null) {
            GesturesManager gesturesManager = new GesturesManager(
                    context);
            // Groups of gesture types that must not run at the same time
            HashSet set3 = new HashSet();
            set3.add(3);
            set3.add(1);
            HashSet set4 = new HashSet();
            set4.add(3);
            set4.add(2);
            HashSet hashSet = new HashSet();
            hashSet.add(1);
            hashSet.add(6);
            List exclusiveGroups = Arrays.asList(new Set[]{set3, set4, hashSet});
            ArrayList arrayList = gesturesManager.mutuallyExclusiveGestures;
            // Clearing first makes the three groups replace whatever the manager held, rather than
            // add to it.
            arrayList.clear();
            arrayList.addAll(exclusiveGroups);

            gesturesManager.rotateDetector.angleThreshold = 3.0f;
            MoveGestureConfig moveDetector = gesturesManager.moveDetector;
            // getDimension returns the resource value in pixels, so the move threshold scales with
            // screen density.
            float dimension = moveDetector.context.getResources().getDimension(R.dimen.maplibre_minimum_move_threshold);
            moveDetector.moveThreshold = dimension;
            this.gestureDetector = gesturesManager;
            org.maplibre.android.maps.e standardListener = new org.maplibre.android.maps.e(this,
                    context.getResources().getDimension(R.dimen.mapbox_defaultScaleSpanSinceStartThreshold));
            MoveGestureListener moveGestureListener = new MoveGestureListener(this);
            ScaleGestureListener scaleGestureListener = new ScaleGestureListener(this,
                    context.getResources().getDimension(R.dimen.maplibre_density_constant),
                    context.getResources().getDimension(R.dimen.maplibre_minimum_scale_speed),
                    context.getResources().getDimension(R.dimen.maplibre_minimum_angled_scale_speed),
                    context.getResources().getDimension(R.dimen.maplibre_minimum_scale_velocity));
            org.maplibre.android.maps.c rotateListener = new org.maplibre.android.maps.c(this,
                    context.getResources().getDimension(R.dimen.maplibre_minimum_scale_span_when_rotating),
                    context.getResources().getDimension(R.dimen.maplibre_density_constant),
                    context.getResources().getDimension(R.dimen.maplibre_angular_velocity_multiplier),
                    context.getResources().getDimension(R.dimen.maplibre_minimum_angular_velocity),
                    context.getResources().getDimension(R.dimen.mapbox_defaultScaleSpanSinceStartThreshold));
            org.maplibre.android.maps.d shoveListener = new org.maplibre.android.maps.d(this);
            FingerTapListener fingerTapListener = new FingerTapListener(this);
            GesturesManager manager = this.gestureDetector;

            // Each detector gets exactly one listener, attached only after the manager has been
            // stored in gestureDetector.
            manager.standardDetector.listener = standardListener;
            manager.moveDetector.listener = moveGestureListener;
            manager.scaleDetector.listener = scaleGestureListener;
            manager.rotateDetector.listener = rotateListener;
            manager.shoveDetector.listener = shoveListener;
            manager.fingerTapDetector.listener = fingerTapListener;
        }
    }

    public final void cancelAnimations() {
        // Passing null removes every pending post on this handler, including a queued
        // delayedStartTask, so queued animators never start.
        this.handler.removeCallbacksAndMessages(null);
        this.pendingAnimators.clear();
        Animator animator = this.zoomAnimator;
        // Only an animator that was started is cancelled; one that never started is left alone.
        if (animator != null && animator.isStarted()) {
            animator.cancel();
        }
        Animator animator2 = this.rotationAnimator;
        if (animator2 != null && animator2.isStarted()) {
            animator2.cancel();
        }
        // After cancelling, the end of the gesture is reported only if no enabled detector is
        // still in progress.
        endGestureIfDone();
    }

    public final ValueAnimator createZoomAnimator(double d, double d2, PointF pointF, long j) {
        // Animates from d to d + d2 in float precision; for example, d 12.0 and d2 -1.0 run from
        // 12 to 11 over j ms.
        ValueAnimator duration = ValueAnimator.ofFloat(new float[]{(float) d, ((float) (((double) d) + d2))}).setDuration(j);
        duration.setInterpolator(new DecelerateInterpolator());
        // Each frame goes to a ZoomAnimatorUpdater that holds the focal point, while
        // AnimationCallbacks(0, this) receives the lifecycle events.
        duration.addUpdateListener(new ZoomAnimatorUpdater(this, pointF));
        duration.addListener(new AnimationCallbacks(0, this));
        return duration;
    }

    public final void endGestureIfDone() {
        // Both notifications fire only once every enabled gesture has stopped.
        if (allGesturesFinished()) {
            mapCamera.d();
            cameraController.onGesturesFinished();
        }
    }

    public final boolean allGesturesFinished() {
        // A gesture counts as finished when it is disabled in settings or its detector is idle, so
        // a disabled gesture never blocks the end. This reads gestureDetector, which exists only
        // on the Context constructor path.
        return (!gestureSettings.scrollEnabled || !gestureDetector.moveDetector.inProgress)
                && (!gestureSettings.zoomEnabled || !gestureDetector.scaleDetector.inProgress)
                && (!gestureSettings.rotateEnabled || !gestureDetector.rotateDetector.inProgress)
                && (!gestureSettings.tiltEnabled || !gestureDetector.shoveDetector.inProgress);
    }


    public final void scheduleAnimator(ValueAnimator animator) {
        this.pendingAnimators.add(animator);
        // Each call resets the 150 ms delay, so a burst of calls less than 150 ms apart leads to a
        // single run of delayedStartTask, 150 ms after the last call.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(this.delayedStartTask, 150L);
    }

    public final void animateZoom(boolean zoomIn, PointF focalPoint, boolean immediate) {
        Animator animator = this.zoomAnimator;
        // zoomAnimator holds only one zoom animator; a started one is cancelled before it is
        // replaced.
        if (animator != null && animator.isStarted()) {
            animator.cancel();
        }
        double currentZoom = this.mapCamera.c();
        // The step always adds or subtracts exactly 1.0 from the start value, over 300 ms.
        double zoomDelta = zoomIn ? 1.0 : -1.0;
        ValueAnimator newZoomAnimator = createZoomAnimator(currentZoom, zoomDelta, focalPoint, 300L);
        this.zoomAnimator = newZoomAnimator;

        // When immediate is true the animator starts now; otherwise it waits for the 150 ms
        // debounce in scheduleAnimator.
        if (immediate) {
            newZoomAnimator.start();
        } else {
            scheduleAnimator(newZoomAnimator);
        }
    }
}

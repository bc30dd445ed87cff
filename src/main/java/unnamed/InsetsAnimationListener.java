/*
 * Watches a view's window insets and, once the view is laid out, turns a change in which inset
 * types grew or shrank into an animated transition. It compares each incoming set with the
 * baseline kept in lastInsets and builds an InsetsAnimation whose interpolator and duration depend
 * on the changed types. It then prepares listeners through AnimationHelper.dispatchPrepare and
 * starts a ValueAnimator on the next pre-draw. The baseline moves to the new insets on all paths
 * except the one where the view's listener info already holds them. When the
 * tag_on_apply_window_listener tag is set, the raw insets are returned as they are; otherwise the
 * view's own onApplyWindowInsets runs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import com.caldevik.app.R;

import java.util.Objects;
import java.util.WeakHashMap;

public final class InsetsAnimationListener implements View.OnApplyWindowInsetsListener {
    public final ListenerInfo listenerInfo;
    /**
     * Baseline from the previous call, compared type by type with incoming insets. It is null
     * until a first value is known.
     */
    public WindowInsetsCompat lastInsets;

    public InsetsAnimationListener(View view, ListenerInfo listenerInfo) {
        this.listenerInfo = listenerInfo;
        WeakHashMap weakHashMap = ViewRegistry.views;
        WindowInsetsCompat rootInsets = WindowInsetsHelper3.computeInsets(view);
        WindowInsetsCompat copy;
        if (rootInsets != null) {
            int i = Build.VERSION.SDK_INT;
            // Copies the root insets through a builder chosen by SDK level (34 and up, 30 and up,
            // or older), so the baseline starts from the view's current insets instead of null.
            copy = (i >= 34 ? new InsetsRootApi34(rootInsets) : i >= 30 ? new InsetsRootApi30(rootInsets) : new InsetsRootApi(rootInsets)).build();
        } else {
            copy = null;
        }
        this.lastInsets = copy;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Before layout no animation runs. The insets are only recorded, so the first change after
        // layout has something to compare against.
        if (!view.isLaidOut()) {
            this.lastInsets = WindowInsetsCompat.toCompat(windowInsets, view);
            if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
                return windowInsets;
            }
            return view.onApplyWindowInsets(windowInsets);
        }
        WindowInsetsCompat current = WindowInsetsCompat.toCompat(windowInsets, view);
        InsetsController currentImpl = current.controller;
        // Retries reading the root insets when the constructor found none.
        if (this.lastInsets == null) {
            WeakHashMap weakHashMap = ViewRegistry.views;
            this.lastInsets = WindowInsetsHelper3.computeInsets(view);
        }
        if (this.lastInsets == null) {
            // There is still nothing to compare with, so this call only sets the baseline and
            // animates nothing.
            this.lastInsets = current;
            if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                return view.onApplyWindowInsets(windowInsets);
            }
        } else {
            ListenerInfo info = AnimationHelper.findListenerInfo(view);
            // The view's listener info already holds these exact insets, so no new animation
            // starts and lastInsets is left unchanged.
            if (info != null && Objects.equals((WindowInsetsCompat) info.insets, current)) {
                if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                    return view.onApplyWindowInsets(windowInsets);
                }
            } else {
                int[] showingTypes = new int[1];
                int[] hidingTypes = new int[1];
                WindowInsetsCompat previous = this.lastInsets;
                // Sort each inset type into grown (showing) or shrunk (hiding)
                for (int type = 1; type <= 512; type <<= 1) {
                    EdgeInsets currentValue = currentImpl.getInsets(type);
                    EdgeInsets previousValue = previous.controller.getInsets(type);
                    int left = currentValue.left;
                    int bottom = currentValue.bottom;
                    int right = currentValue.right;
                    int top = currentValue.top;
                    int previousLeft = previousValue.left;
                    int previousBottom = previousValue.bottom;
                    int previousRight = previousValue.right;
                    int previousTop = previousValue.top;
                    int grew;
                    // grew becomes 1 when any side is larger than before.
                    if (left <= previousLeft && top <= previousTop && right <= previousRight && bottom <= previousBottom) {
                        grew = 0;
                    } else {
                        grew = 1;
                    }
                    // The second test is 1 when any side is smaller, and a type counts only when
                    // exactly one of the two holds. For example, bottom going from 0 to 100 with
                    // the other sides equal gives grew 1 and shrank 0, so the type is showing. One
                    // side up and another down, or no change at all, leaves the type in neither
                    // mask.
                    if (grew != (left >= previousLeft && top >= previousTop && right >= previousRight && bottom >= previousBottom ? 0 : 1)) {
                        if (grew != 0) {
                            showingTypes[0] |= type;
                        } else {
                            hidingTypes[0] |= type;
                        }
                    }
                }
                int showing = showingTypes[0];
                int hiding = hidingTypes[0];
                int changed = showing | hiding;
                // No type strictly grew or shrank, so the baseline moves without animating.
                if (changed == 0) {
                    this.lastInsets = current;
                    if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                        return view.onApplyWindowInsets(windowInsets);
                    }
                } else {
                    WindowInsetsCompat start = this.lastInsets;
                    // Bit 8 takes priority, with showing checked before hiding. Otherwise any bit
                    // in 0x207 selects a bars interpolator; if neither applies, the interpolator
                    // is null.
                    Interpolator interpolator = (showing & 8) != 0 ? AnimationHelper.imeShowInterpolator
                            : (hiding & 8) != 0 ? AnimationHelper.imeHideInterpolator : (showing & 0x207) != 0 ? AnimationHelper.barsShowInterpolator : (hiding & 0x207) != 0 ? AnimationHelper.barsHideInterpolator : null;
                    // The duration is 160 ms when bit 8 changed and 250 ms otherwise. The fraction
                    // starts at 0 to match the animator's 0-to-1 range.
                    InsetsAnimation animation = new InsetsAnimation(changed, interpolator, (changed & 8) != 0 ? 160L : 250L);
                    animation.impl.setFraction(0.0F);
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(animation.impl.getDurationMillis());
                    EdgeInsets endValue = currentImpl.getInsets(changed);
                    EdgeInsets startValue = start.controller.getInsets(changed);
                    int minLeft = Math.min(endValue.left, startValue.left);
                    int endTop = endValue.top;
                    int startTop = startValue.top;
                    int minTop = Math.min(endTop, startTop);
                    int endRight = endValue.right;
                    int startRight = startValue.right;
                    int minRight = Math.min(endRight, startRight);
                    int endBottom = endValue.bottom;
                    int startBottom = startValue.bottom;
                    // Each side's bounds are the smaller and larger of the start and end values,
                    // taken over all changed types together. For example, start bottom 0 and end
                    // bottom 100 give a lower bottom of 0 and an upper bottom of 100.
                    EdgeInsets lowerBound = EdgeInsets.of(minLeft, minTop, minRight, Math.min(endBottom, startBottom));
                    EdgeInsets upperBound = EdgeInsets.of(Math.max(endValue.left, startValue.left), Math.max(endTop, startTop), Math.max(endRight, startRight), Math.max(endBottom, startBottom));
                    ValuePair bounds = new ValuePair(15, lowerBound, upperBound);
                    // Listeners are prepared with the end insets before the animator is even
                    // scheduled.
                    AnimationHelper.dispatchPrepare(view, animation, current, false);
                    animator.addUpdateListener(new InsetsUpdateListener(animation, current, start, changed, view));
                    animator.addListener(new AnimationEndListener(animation, view, 1));
                    // The start is deferred until the view's next pre-draw instead of happening
                    // inside this callback.
                    PreDrawRunner.add(view, new StartAnimationRunnable(view, animation, bounds, animator));
                    // Later calls now compare against the end state, even while this animation is
                    // still running.
                    this.lastInsets = current;
                    if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                        return view.onApplyWindowInsets(windowInsets);
                    }
                }
            }
        }
        // Reached only when the tag is set: the insets pass through without calling the view's own
        // handler.
        return windowInsets;
    }
}

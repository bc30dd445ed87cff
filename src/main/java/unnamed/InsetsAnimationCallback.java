/*
 * Feeds window insets from an InsetsHost's view to the host during both plain dispatch and inset
 * animations. onApplyInsets saves the latest insets and always sends inset type 8 to primarySink.
 * When nothing is pending or running, it also updates secondarySink and applies the insets to the
 * host. onPrepare sets both flags, onStart clears only the pending flag, onProgress applies each
 * frame and onEnd clears both flags and applies the saved insets. On API level 30, a dispatch that
 * arrives while an animation is pending posts run(), which settles the saved insets if they are
 * still pending by then.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsAnimationCallback extends InsetsCallbackBase implements Runnable, WindowInsetsListener, View.OnAttachStateChangeListener {
    public final InsetsHost host;
    public WindowInsetsCompat lastInsets;
    public boolean insetsPending;
    public boolean animationRunning;

    public InsetsAnimationCallback(InsetsHost host) {
        super(!host.consumesInsets ? 1 : 0);
        this.host = host;
    }

    public final WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets) {
        lastInsets = insets;
        InsetsHost host = this.host;
        InsetsSink primarySink = host.primarySink;

        InsetsController controller = insets.controller;
        primarySink.accept(GeometryUtils.toInsets(controller.getInsets(8)));

        // While an animation is pending or running, the secondary sink and the host are left alone
        // here; onProgress, onEnd or run() update them instead.
        if (insetsPending) {
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!animationRunning) {
            host.secondarySink.accept(GeometryUtils.toInsets(controller.getInsets(8)));
            InsetsHost.applyInsets(host, insets);
        }
        // When the host consumes insets, CONSUMED is returned so the insets are not passed on to
        // other views.
        if (host.consumesInsets) {
            return WindowInsetsCompat.CONSUMED;
        } else {
            return insets;
        }
    }

    public final void onEnd(InsetsAnimation animation) {
        insetsPending = false;
        animationRunning = false;
        WindowInsetsCompat lastInsets = this.lastInsets;

        // The final values are pushed only when the animation had a positive duration and insets
        // were saved. lastInsets is cleared either way, so a later run() finds nothing to apply.
        if (animation.impl.getDuration() > 0L && lastInsets != null) {
            InsetsController controller = lastInsets.controller;
            InsetsHost host = this.host;
            host.secondarySink.accept(GeometryUtils.toInsets(controller.getInsets(8)));

            host.primarySink.accept(GeometryUtils.toInsets(controller.getInsets(8)));

            InsetsHost.applyInsets(host, lastInsets);
        }
        this.lastInsets = null;
    }

    public final void onPrepare() {
        insetsPending = true;
        animationRunning = true;
    }

    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List list) {
        InsetsHost host = this.host;
        InsetsHost.applyInsets(host, insets);
        if (host.consumesInsets) {
            return WindowInsetsCompat.CONSUMED;
        } else {
            return insets;
        }
    }

    public final InsetsBounds onStart(InsetsAnimation animation, InsetsBounds bounds) {
        // Only the pending flag is cleared here. animationRunning stays true until onEnd, so
        // onApplyInsets keeps skipping secondary updates while the animation runs.
        insetsPending = false;
        return bounds;
    }

    public final void onViewAttachedToWindow(View view) {
        // Asks for a fresh inset dispatch on attach so onApplyInsets runs for the newly attached
        // view.
        view.requestApplyInsets();
    }

    public final void onViewDetachedFromWindow(View view) {
    }

    public final void run() {
        // Acts only while still pending. If onStart or onEnd has already cleared the flag, the
        // posted run does nothing.
        if (insetsPending) {
            insetsPending = false;
            animationRunning = false;
            WindowInsetsCompat insets = lastInsets;

            if (insets != null) {
                InsetsHost host = this.host;
                InsetsController controller = insets.controller;
                InsetsSink secondarySink = host.secondarySink;
                secondarySink.accept(GeometryUtils.toInsets(controller.getInsets(8)));
                InsetsHost.applyInsets(host, insets);
                lastInsets = null;
            }
        }
    }
}

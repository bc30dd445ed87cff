/*
 * Puts composable content into an activity's android.R.id.content frame, reusing a
 * ComposeContainerView found as its first child or else creating one. The flag and the content are
 * set on the view before it is installed, and composition starts here only when the view is
 * already attached to a window.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/** Hosts composable content in an activity. */
public abstract class ComposeHost {
    /**
     * Shows content in the activity: in its ComposeContainerView when it has one, else in a new
     * one that becomes its content view.
     */
    public static void setContent(Activity activity, ComposableFunction content) {
        ViewGroup parent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // An empty content frame yields null, which never passes the instanceof test, so a new
        // view is made.
        View existing = parent.getChildCount() > 0 ? parent.getChildAt(0) : null;
        ComposeContainerView view = existing instanceof ComposeContainerView ? (ComposeContainerView) existing : new ComposeContainerView(activity);
        view.shouldCreateComposition = true;
        view.content.setValue(content);
        if (view != existing) {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height; a view that was
            // reused keeps its current parameters.
            activity.setContentView(view, new ViewGroup.LayoutParams(-2, -2));
        }
        if (view.isAttachedToWindow()) {
            view.createComposition();
        }
    }
}

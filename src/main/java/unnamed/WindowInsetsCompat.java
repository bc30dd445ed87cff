/*
 * Wraps platform WindowInsets in an InsetsController; for an attached view it also feeds the
 * controller the view's computed insets and its root view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** The app's wrapper of a window's platform insets; its controller keeps them with the root's. */
public final class WindowInsetsCompat {
    /** Insets that were used up: nothing is handed on. */
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);
    public final InsetsController controller;

    public WindowInsetsCompat(WindowInsets insets) {
        this.controller = new InsetsController(insets);
    }

    /** Wraps the insets; given the attached view they reached, it also takes the root's insets and view. */
    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        // Calling getClass fails fast with NullPointerException when insets is null.
        insets.getClass();
        WindowInsetsCompat compat = new WindowInsetsCompat(insets);
        // A null or detached view skips both steps, leaving only the wrapped insets.
        if (view != null && view.isAttachedToWindow()) {
            compat.controller.apply(WindowInsetsHelper3.computeInsets(view));
            compat.controller.attachTo(view.getRootView());
        }
        return compat;
    }
}

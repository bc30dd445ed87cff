/*
 * Reads a view's root window insets as WindowInsetsCompat, applies them to their controller and
 * attaches it to the root view. Returns null when the view reports no root insets, for example
 * when it is not attached.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper3 {
    public static WindowInsetsCompat computeInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        WindowInsetsCompat forConsumedSubtree$ui_release = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets, null);
        InsetsController insetsController = forConsumedSubtree$ui_release.controller;
        insetsController.apply(forConsumedSubtree$ui_release);
        insetsController.attachTo(view.getRootView());
        return forConsumedSubtree$ui_release;
    }
}

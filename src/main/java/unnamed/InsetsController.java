/*
 * Wraps platform WindowInsets fixed at construction; rootInsets and rootView start null and are
 * filled later by apply and attachTo, in either order.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Holds a WindowInsetsCompat's platform insets, the root window's insets and the root view. */
public final class InsetsController {
    public final WindowInsets insets;
    public WindowInsetsCompat rootInsets;
    public View rootView;

    public InsetsController(WindowInsets insets) {
        this.insets = insets;
    }

    /** The insets of the given types (WindowInsets.Type's mask; 8 is the IME). */
    public android.graphics.Insets getInsets(int typeMask) {
        // Reads only the wrapped platform insets; neither rootInsets nor rootView affects the
        // answer.
        return this.insets.getInsets(typeMask);
    }

    public void apply(WindowInsetsCompat rootInsets) {
        this.rootInsets = rootInsets;
    }

    public void attachTo(View rootView) {
        this.rootView = rootView;
    }
}

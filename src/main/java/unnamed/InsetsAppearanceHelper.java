/*
 * Changes one light-appearance flag per call through setSystemBarsAppearance, whose second
 * argument is the mask of flags to change and whose first gives their new values.
 */
package unnamed;

import android.view.WindowInsetsController;

/** Turns the light appearance of the status bar (i on, m off) or navigation bar (o on, q off) on a window's insets controller. */
public final class InsetsAppearanceHelper {
    public static void i(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void m(WindowInsetsController controller) {
        // Passing 0 under the status-bar mask clears only that flag and leaves the navigation-bar
        // flag as it was; q does the reverse.
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void o(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void q(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}

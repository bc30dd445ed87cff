/*
 * pillBackground hands its label, enabled flag, action and change mask to
 * HomeUiHelpers.actionButton, together with a fixed integer and 0.
 */
package unnamed;

/** The pill-shaped controls of the home screens. */
public abstract class PillControls {
    /** A pill button labelled label that runs action when clicked while enabled (DeferredCall kind 0 restarts it). */
    public static void pillBackground(int changed, Callable2 action, Composer composer, String label, boolean enabled) {
        HomeUiHelpers.actionButton(-1563370838, 0, changed, action, composer, label, enabled);
    }
}

/*
 * Holds the icon in a mutable static field, which stays null until first assigned.
 */
package unnamed;

/** The settings tab's icon (Outlined.Tune), built on first use by ComposeUiHelpers.shellTab. */
public final class TuneIconCache {
    public static ImageVectorRef icon;

    private TuneIconCache() {
    }
}

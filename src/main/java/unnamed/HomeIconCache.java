/*
 * A static slot for the rooms tab icon, null until it is first built.
 */
package unnamed;

/** The rooms tab's icon (Outlined.Home), built on first use by ComposeUiHelpers.shellTab. */
public final class HomeIconCache {
    public static ImageVectorRef icon;

    private HomeIconCache() {
    }
}

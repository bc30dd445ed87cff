/*
 * Returns whatever ImageVector IconFactory.registrationIcon gives and adds nothing of its own.
 */
package unnamed;

/** The notification permission section's push registration row icon (a placeholder, see IconFactory). */
public abstract class CoreUtils {
    public static ImageVector registrationIcon() {
        return IconFactory.registrationIcon();
    }
}

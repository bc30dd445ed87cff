/*
 * Builds the placeholder VectorIcon on the first createIcon call and keeps it in a static field.
 * Every later call returns that same object.
 */
package unnamed;

/** The quiet hours switch row's icon: a placeholder, one solid diamond. */
public final class NotificationIcons {
    private static VectorIcon icon;

    private NotificationIcons() {
    }

    public static VectorIcon createIcon() {
        if (icon == null) {
            icon = IconFactory.placeholder("QuietHours", "M12,2", "L22,12", "L12,22", "L2,12", "Z");
        }
        return icon;
    }
}

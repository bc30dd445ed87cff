/*
 * Builds the notification settings' icons lazily: each accessor creates its vector on first call
 * through placeholder and keeps it in a static field, so later calls return the same instance.
 * placeholder makes a 24 by 24 icon with a 24 by 24 viewport and one path of the given path-data
 * strings, filled black.
 */
package unnamed;

import java.util.List;

/** The notification settings' icons; those that no file draws are plain placeholders, one solid shape each. */
public abstract class IconFactory {
    /** The significant-changes row's icon (drawn by NotificationContentLambda), built once. */
    public static ImageVector swapHoriz;
    private static ImageVector quiet;

    /** The quiet hours row's icon: one solid circle. */
    public static ImageVector quietIcon() {
        // Null means not built yet; the fields are private and set only here, so each accessor's
        // first result is kept for the life of the class.
        if (quiet == null) {
            quiet = placeholder("Quiet", "M12,2", "A10,10 0 1,1 12,22", "A10,10 0 1,1 12,2", "Z");
        }
        return quiet;
    }

    private static ImageVector summary;

    /** The summary time row's icon: one solid square. */
    public static ImageVector create() {
        if (summary == null) {
            summary = placeholder("Summary", "M4,4", "H20", "V20", "H4", "Z");
        }
        return summary;
    }

    private static ImageVector overnight;

    /** The overnight alerts card's icon: one solid crescent. */
    public static ImageVector get() {
        if (overnight == null) {
            overnight = placeholder("Overnight", "M14,2", "A10,10 0 1,0 22,14", "A8,8 0 1,1 14,2", "Z");
        }
        return overnight;
    }

    private static ImageVector push;

    /** The push notifications row's icon: one solid bell-like rounded square. */
    public static ImageVector push() {
        if (push == null) {
            push = placeholder("Push", "M6,4", "H18", "L20,18", "H4", "Z");
        }
        return push;
    }

    private static ImageVector registration;

    /** The push registration row's icon: one solid diamond. */
    public static ImageVector registrationIcon() {
        if (registration == null) {
            registration = placeholder("Registration", "M12,2", "L22,12", "L12,22", "L2,12", "Z");
        }
        return registration;
    }

    /** A 24dp icon of one path filled black. */
    static VectorIcon placeholder(String name, String... path) {
        // Defaults 0xE0 sets bits 5, 6 and 7, so the builder stores an unspecified tint, blend
        // mode 5 and no mirroring regardless of the 0L, 0 and false passed.
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 0xE0);
        ImageVectorBuilder.addPath(builder, List.of(path), new SolidColorBrush(ColorUtil.BLACK));
        return builder.build();
    }
}

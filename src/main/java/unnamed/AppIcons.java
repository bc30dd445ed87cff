/*
 * Lazily builds three placeholder vector icons on first request and returns the same cached
 * instance after that; each is one closed path handed with its name to
 * PrivacyModifiers.placeholder.
 */
package unnamed;

/** Icons of the settings lists that no file holds: placeholders, one filled shape each, built once. */
public abstract class AppIcons {
    /**
     * Null until the matching method first builds the icon.
     */
    private static ImageVector small;
    private static ImageVector illustration;
    private static ImageVector trailingArrow;

    /** A list row's small icon: a filled circle. */
    public static ImageVector smallIcon() {
        if (small == null) {
            // Four curves join the points at top (12,4), right (20,12), bottom (12,20) and left
            // (4,12), a round shape of radius 8 about (12,12).
            small = PrivacyModifiers.placeholder("SmallIcon", new VectorPathBuilder().moveTo(12.0F, 4.0F).curveTo(16.4F, 4.0F, 20.0F, 7.6F, 20.0F, 12.0F)
                    .curveTo(20.0F, 16.4F, 16.4F, 20.0F, 12.0F, 20.0F).curveTo(7.6F, 20.0F, 4.0F, 16.4F, 4.0F, 12.0F).curveTo(4.0F, 7.6F, 7.6F, 4.0F, 12.0F, 4.0F).close());
        }
        return small;
    }

    /** An empty or missing state's illustration: a filled triangle. */
    public static ImageVector illustration() {
        if (illustration == null) {
            // Apex at (12,3), base from (21,20) back to (3,20).
            illustration = PrivacyModifiers.placeholder("Illustration", new VectorPathBuilder().moveTo(12.0F, 3.0F).lineTo(21.0F, 20.0F).horizontalLineTo(3.0F).close());
        }
        return illustration;
    }

    /** A settings row's trailing arrow: a filled chevron pointing to the end. */
    public static ImageVector trailingArrow() {
        if (trailingArrow == null) {
            // From (9,5) to the tip at (16,12) and back to (9,19).
            trailingArrow = PrivacyModifiers.placeholder("TrailingArrow", new VectorPathBuilder().moveTo(9.0F, 5.0F).lineTo(16.0F, 12.0F).lineTo(9.0F, 19.0F).close());
        }
        return trailingArrow;
    }
}

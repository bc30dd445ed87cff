/*
 * Builds the delete-account icon once and caches it in a static field, so later calls return the
 * same instance.
 */
package unnamed;

/** The delete-account row's icon: a placeholder, one filled square. */
public final class PrivacyModifiers {
    private static ImageVector icon;

    public static ImageVector create() {
        if (icon == null) {
            // The path traces a square from (5, 5) to (19, 19), inset 5 units from each edge of a
            // 24-unit box.
            icon = placeholder("Filled.Delete", new VectorPathBuilder().moveTo(5.0F, 5.0F).horizontalLineTo(19.0F).verticalLineTo(19.0F).horizontalLineTo(5.0F).close());
        }
        return icon;
    }

    /** A 24 dp icon of the one path, filled in the default colour. */
    static ImageVector placeholder(String name, VectorPathBuilder path) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidColorBrush(ConstantsSource.DEFAULT_COLOR));
        return builder.build();
    }
}

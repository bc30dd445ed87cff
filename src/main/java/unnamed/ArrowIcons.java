/*
 * Builds the back-arrow vector icon on the first call to back() and caches it in a static field,
 * so later calls return the same instance.
 */
package unnamed;

/** The back arrow icon, built once. */
public abstract class ArrowIcons {
    private static VectorIcon back;

    public static ImageVectorRef back() {
        if (back == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
            // One closed path starting at (20, 11) draws the arrow head and shaft, filled with a
            // solid ConstantsSource.BLACK brush.
            ImageVectorBuilder.addPath(builder, new VectorPathBuilder().moveTo(20.0F, 11.0F).horizontalLineTo(7.83F).lineToRelative(5.59F, -5.59F)
                    .lineTo(12.0F, 4.0F).lineToRelative(-8.0F, 8.0F).lineToRelative(8.0F, 8.0F).lineToRelative(1.41F, -1.41F).lineTo(7.83F, 13.0F)
                    .horizontalLineTo(20.0F).verticalLineToRelative(-2.0F).close().nodes, new SolidColorBrush(ConstantsSource.BLACK));
            back = builder.build();
        }
        return back;
    }
}

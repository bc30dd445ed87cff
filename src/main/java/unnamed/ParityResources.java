/*
 * Supplies forecast labels and a drawn icon without any resources. A key's label is the key with
 * underscores replaced by spaces. The brief icon is a solid right half circle on a 24-unit canvas,
 * built on first use and then reused.
 */
package unnamed;

/**
 * The forecast's labels and icons that no file holds: a factor key's label (its words, underscores as spaces) and the
 * brief period's icon, a placeholder of one solid shape, built once.
 */
public final class ParityResources {
    /**
     * Stays null until briefIcon is first called.
     */
    private static VectorIcon brief;

    private ParityResources() {
    }

    public static String labelFor(String key, Composer composer) {
        // Only underscores change, so "high_pollen" becomes "high pollen" with no change to case;
        // the composer is not read.
        return key.replace('_', ' ');
    }

    /** A brief period's icon: one solid half circle. */
    public static VectorIcon briefIcon() {
        if (brief == null) {
            // The path starts at the top centre (12, 2), curves out to the right edge (22, 12),
            // curves down to the bottom centre (12, 22) and closes, which gives the right half of
            // a circle of radius 10.
            brief = shape("Brief", new VectorPathBuilder().moveTo(12.0F, 2.0F).curveTo(17.5F, 2.0F, 22.0F, 6.5F, 22.0F, 12.0F)
                    .curveTo(22.0F, 17.5F, 17.5F, 22.0F, 12.0F, 22.0F).close());
        }
        return brief;
    }

    /** A placeholder icon of one solid shape. */
    static VectorIcon shape(String name, VectorPathBuilder path) {
        // A 24 × 24 icon with a viewport of the same size, so path coordinates map one to one.
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidColorBrush(ConstantsSource.DEFAULT_COLOR));
        return builder.build();
    }
}

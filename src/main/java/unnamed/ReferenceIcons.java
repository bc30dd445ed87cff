/*
 * Caches icons in static fields; learningIcon builds its vector on the first call and returns that
 * same instance afterwards.
 */
package unnamed;

import java.util.List;

/** The air index reference's icons, each built once (the first composition that shows it stores it here). */
public final class ReferenceIcons {
    public static ImageVector verticalAlignTop;
    public static ImageVector shield;
    private static ImageVector learning;

    private ReferenceIcons() {
    }

    /** The "sensor is learning" rule's icon: a placeholder, one solid circle. */
    public static ImageVector learningIcon() {
        if (learning == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Learning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 0xE0);
            // Two arcs of radius 10, from the top point (12,2) to (12,22) and back, trace a full
            // circle centred at (12,12) in the 24-unit viewport, filled black.
            ImageVectorBuilder.addPath(builder, List.of("M12,2", "A10,10 0 1,1 12,22", "A10,10 0 1,1 12,2", "Z"), new SolidColorBrush(ConstantsSource.Black));
            learning = builder.build();
        }
        return learning;
    }
}

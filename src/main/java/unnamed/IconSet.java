/*
 * Builds the waiting icon on first call and keeps it in a static field: a 24 by 24 vector with
 * defaults 0xE0 and one path-data list filled black.
 */
package unnamed;

import java.util.List;

/** Icons of the rooms screen, built once: placeholders of one solid shape each. */
public abstract class IconSet {
    private static VectorIcon waiting;

    /** The waiting icon (readings not in yet): a solid circle. */
    public static VectorIcon waitingIcon() {
        if (waiting == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Waiting", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 0xE0);
            ImageVectorBuilder.addPath(builder, List.of("M12,2", "A10,10 0 1,1 12,22", "A10,10 0 1,1 12,2", "Z"), new SolidColorBrush(ColorUtil.BLACK));
            waiting = builder.build();
        }
        return waiting;
    }
}

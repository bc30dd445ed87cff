/*
 * Static helpers that build brushes of several colors; the private constructor keeps the class
 * from being instantiated.
 */
package unnamed;

import java.util.Arrays;

/** Brushes that paint more than one color. */
public final class BrushFactory {
    private BrushFactory() {
    }

    /** A horizontal gradient through colors, evenly spaced, from startX to endX (bits 2 and 4 of defaults: the whole width). */
    public static LinearGradientBrush gradient(ColorUtil[] colors, float startX, float endX, int defaults) {
        // Bit 2 forces startX to 0 and bit 4 forces endX to 1. For example, defaults 6 spans 0 to
        // 1 whatever values were passed.
        return new LinearGradientBrush((defaults & 2) != 0 ? 0.0F : startX, (defaults & 4) != 0 ? 1.0F : endX, Arrays.asList(colors));
    }

    /** A vertical gradient through colors, from the top to the bottom (the app shell's overlay's fade). */
    public static SlotMarker.Gradient verticalGradient(java.util.List colors) {
        return SlotMarker.gradient(colors, 0.0F, 0.0F, 6);
    }
}

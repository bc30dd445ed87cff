/*
 * Builds vertical gradients from a color list and a start and end y, where the defaults mask
 * decides which ends fall back to the top and the bottom. Gradient compares and hashes by colors,
 * startY and endY together, so gradients made from equal inputs are equal and hash alike.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** Brushes: a vertical gradient through colors. */
public abstract class SlotMarker {
    /** The gradient from startY to endY; bits 2 and 4 of defaults leave them at the top and the bottom. */
    public static Gradient gradient(List colors, float startY, float endY, int defaults) {
        // Example: defaults 6 sets both bits and gives startY 0 and endY positive infinity
        // whatever was passed; defaults 2 replaces only startY, and 0 keeps both arguments.
        return new Gradient(colors, (defaults & 2) != 0 ? 0.0F : startY, (defaults & 4) != 0 ? Float.POSITIVE_INFINITY : endY);
    }

    public static final class Gradient {
        public final List colors;
        public final float startY;
        public final float endY;

        Gradient(List colors, float startY, float endY) {
            this.colors = colors;
            this.startY = startY;
            this.endY = endY;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Gradient && ((Gradient) other).colors.equals(colors) && ((Gradient) other).startY == startY
                    && ((Gradient) other).endY == endY;
        }

        @Override
        public int hashCode() {
            return Objects.hash(colors, startY, endY);
        }
    }
}

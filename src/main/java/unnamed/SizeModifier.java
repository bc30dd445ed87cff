/*
 * Builds size-related modifier elements and chains them onto a modifier with then. It records dp
 * values and fill fractions, and NaN marks an axis or bound left unspecified. Many methods are
 * short-named or renamed forwarders to size, height, width, fillMaxWidth, heightIn and sizeRange,
 * so elements come out the same whichever name is called. A defaults bit mask replaces chosen
 * arguments with NaN. Each element class compares by Float.compare, so NaN fields compare equal.
 */
package unnamed;

/** Size modifiers. The node tree stand-in keeps them on the node without measuring. */
public abstract class SizeModifier {
    /** A square of size dp. */
    public static Modifier size(Modifier modifier, float size) {
        // Both axes get the same value, so a square is the result.
        return modifier.then(new Size(size, size));
    }

    /** A height of size dp, any width. */
    public static Modifier height(Modifier modifier, float size) {
        // A NaN width leaves the width unrequested while the height is set.
        return modifier.then(new Size(Float.NaN, size));
    }

    /** A height of size dp on modifier (defaults as the screens pass them). */
    public static Modifier height(float size, int defaults, Modifier modifier) {
        // defaults is ignored here; only the argument order differs from the two-argument form.
        return height(modifier, size);
    }

    /**
     * Like fillWidth and d below, this fills only the width, leaving the height NaN.
     */
    public static Modifier fillFraction(Modifier modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    public static Modifier d(Modifier modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    /**
     * The same as size(modifier, size), a square.
     */
    public static Modifier i(Modifier modifier, float size) {
        return size(modifier, size);
    }

    /**
     * The same as height(modifier, size), with the width left NaN.
     */
    public static Modifier e(Modifier modifier, float size) {
        return height(modifier, size);
    }

    /** A height between min and max dp; bit 0 of defaults leaves no minimum, bit 1 no maximum. */
    /** heightIn, under the short name some rows call it by. */
    public static Modifier f(float min, int defaults, Modifier modifier) {
        // The maximum passed is 0.0F, so a caller wanting no maximum must set bit 1 of defaults.
        // For example, defaults 2 gives HeightRange(min, NaN), while defaults 0 gives
        // HeightRange(min, 0).
        return heightIn(min, 0.0F, defaults, modifier);
    }

    public static Modifier heightIn(float min, float max, int defaults, Modifier modifier) {
        // For example, defaults 3 clears both ends, giving HeightRange(NaN, NaN).
        return modifier.then(new HeightRange((defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max));
    }

    /** A modifier element bounding the height in dp (NaN: no bound). */
    public static final class HeightRange implements Modifier.Element {
        /**
         * NaN in either field means that end has no bound.
         */
        public final float min;
        public final float max;

        HeightRange(float min, float max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public boolean equals(Object other) {
            // Float.compare treats NaN as equal to NaN, so two unbounded ranges match, but it also
            // tells 0.0 from -0.0.
            return other instanceof HeightRange && Float.compare(((HeightRange) other).min, min) == 0
                    && Float.compare(((HeightRange) other).max, max) == 0;
        }

        @Override
        public int hashCode() {
            // Float.hashCode agrees with Float.compare's equality, so equal elements always hash
            // alike.
            return Float.hashCode(min) * 31 + Float.hashCode(max);
        }
    }

    /** A modifier element asking for a width and height in dp. */
    public static final class Size implements Modifier.Element {
        public final float width;
        public final float height;

        public Size(float width, float height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public boolean equals(Object other) {
            // Compares with Float.compare for the same NaN and signed-zero handling as
            // HeightRange.
            return other instanceof Size && Float.compare(((Size) other).width, width) == 0
                    && Float.compare(((Size) other).height, height) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(width) * 31 + Float.hashCode(height);
        }
    }

    /** Fills the available width and height. */
    public static final Modifier fillMaxSize = new Fill(1.0F, 1.0F), FILL_MAX_SIZE = fillMaxSize;

    /** Fills fraction of the available width. */
    /** fillMaxWidth under the name the Today index content calls it. */
    public static Modifier widthFraction(Modifier modifier, float fraction) {
        // A renamed fillMaxWidth, with the same width-only fill.
        return fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        // The fraction goes to the width only, and a NaN height leaves the height unfilled.
        return modifier.then(new Fill(fraction, Float.NaN));
    }

    /** A modifier element filling fractions of the available width and height (NaN: not filled). */
    public static final class Fill implements Modifier.Element {
        public final float width;
        public final float height;

        Fill(float width, float height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public boolean equals(Object other) {
            // Fill fractions compare with Float.compare, so two unfilled axes match.
            return other instanceof Fill && Float.compare(((Fill) other).width, width) == 0
                    && Float.compare(((Fill) other).height, height) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(width) * 31 + Float.hashCode(height);
        }
    }

    /** A height of at least min dp (bit 1 of defaults: no maximum). */
    public static Modifier minHeight(float min, int defaults, Modifier modifier) {
        // Bit 1 is forced on, so the maximum is always NaN; bit 0 from the caller can still drop
        // the minimum.
        return heightIn(min, Float.NaN, defaults | 2, modifier);
    }

    /** A height of exactly size dp. */
    public static Modifier exactHeight(Modifier modifier, float size) {
        // The same element as height, with a NaN width.
        return height(modifier, size);
    }

    /** Fills fraction of the available height. */
    public static Modifier fillMaxHeight(Modifier modifier, float fraction) {
        // Fills the height only, mirroring fillMaxWidth with the axes swapped.
        return modifier.then(new Fill(Float.NaN, fraction));
    }

    /** A width of size dp, any height. */
    public static Modifier width(Modifier modifier, float size) {
        // The height is NaN, so only the width is requested.
        return modifier.then(new Size(size, Float.NaN));
    }

    /**
     * A forwarder to width.
     */
    public static Modifier m(Modifier modifier, float size) {
        return width(modifier, size);
    }

    /**
     * A forwarder to size, giving a square.
     */
    public static Modifier sizeOf(Modifier modifier, float size) {
        return size(modifier, size);
    }

    /** A default minimum size in dp; bit 0 of defaults leaves no minimum width, bit 1 no minimum height. */
    public static Modifier sizeRange(float minWidth, float minHeight, int defaults, Modifier modifier) {
        // For example, defaults 1 gives MinSize(NaN, minHeight), with no minimum width.
        return modifier.then(new MinSize((defaults & 1) != 0 ? Float.NaN : minWidth, (defaults & 2) != 0 ? Float.NaN : minHeight));
    }

    /** sizeRange, as the label offer's report buttons name it. */
    public static Modifier minSize(float minWidth, float minHeight, int defaults, Modifier modifier) {
        // The same element as sizeRange.
        return sizeRange(minWidth, minHeight, defaults, modifier);
    }

    /** A modifier element of a minimum width and height in dp (NaN: none). */
    public static final class MinSize implements Modifier.Element {
        /**
         * A separate class from Sizing.MinSize. Because equals checks this exact type, an element
         * from sizeRange never equals one from Sizing.defaultMinSize$default, even with the same
         * values.
         */
        public final float width;
        public final float height;

        MinSize(float width, float height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof MinSize && Float.compare(width, ((MinSize) other).width) == 0 && Float.compare(height, ((MinSize) other).height) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(width) * 31 + Float.hashCode(height);
        }
    }
}

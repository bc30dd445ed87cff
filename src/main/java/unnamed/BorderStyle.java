/*
 * Bundles a fourteen-field style value with value equality, plus static drawing helpers that share
 * no state with its instances. A paint modifier uses a defaults bitmask to choose which arguments
 * apply, gradient color stops are checked and turned into a float array, and several aliases all
 * clip through ShapeModifiers.clip. Solid, n, RECTANGLE and rectangle are constants, and n is the
 * same object as Solid.
 */
package unnamed;

import java.util.List;

public final class BorderStyle extends StyleBase {
    /** Square corners: the shape of a plain rectangle. */
    public static final RoundedShape Solid = new RoundedShape(0.0F);
    /**
     * label and stops are dereferenced in hashCode, so both must be non-null; the two brushes may
     * be null.
     */
    public final String label;
    public final List<String> stops;
    public final int steps;
    public final AnimationDriver startBrush;
    public final float startWidth;
    public final AnimationDriver endBrush;
    public final float endWidth;
    public final float midWidth;
    public final int cornerRadius;
    public final int segments;
    
    public final float pivotX;
    public final float pivotY;
    public final float offsetX;
    public final float offsetY;

    /**
     * Arguments are stored by position, not by name: availableAddons goes to stops, rowHeight to
     * midWidth, itemsPerRow to cornerRadius, primaryIconSize to segments, titlePaddingPx to
     * pivotX, iconSizePx to pivotY, and the two elevation arguments to offsetX and offsetY.
     * Reordering parameters silently changes which field gets which value.
     */
    public BorderStyle(String label, List<String> availableAddons, int steps, AnimationDriver startBrush, float startWidth, AnimationDriver endBrush, float endWidth, float rowHeight, int itemsPerRow, int primaryIconSize, float titlePaddingPx, float iconSizePx, float restingElevationPx, float pressedElevationPx) {
        this.label = label;
        this.stops = availableAddons;
        this.steps = steps;
        this.startBrush = startBrush;
        this.startWidth = startWidth;
        this.endBrush = endBrush;
        this.endWidth = endWidth;
        this.midWidth = rowHeight;
        this.cornerRadius = itemsPerRow;
        this.segments = primaryIconSize;
        this.pivotX = titlePaddingPx;
        this.pivotY = iconSizePx;
        this.offsetX = restingElevationPx;
        this.offsetY = pressedElevationPx;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // An exact class match is required, not instanceof.
        if (other == null || BorderStyle.class != other.getClass()) return false;

        BorderStyle cmp = (BorderStyle)other;
        if (!this.label.equals(cmp.label)) return false;
        // The brushes and stops go through safeEquals, which accepts null on either side.
        if (!UiHelpers.safeEquals(this.startBrush, cmp.startBrush)) return false;
        if (this.startWidth != cmp.startWidth) return false;
        if (!UiHelpers.safeEquals(this.endBrush, cmp.endBrush)) return false;
        if (this.endWidth != cmp.endWidth) return false;
        if (this.midWidth != cmp.midWidth) return false;
        if (this.cornerRadius != cmp.cornerRadius) return false;
        if (this.segments != cmp.segments) return false;
        if (this.pivotX != cmp.pivotX) return false;
        if (this.pivotY != cmp.pivotY) return false;
        if (this.offsetX != cmp.offsetX) return false;
        if (this.offsetY != cmp.offsetY) return false;
        if (this.steps != cmp.steps) return false;
        if (!UiHelpers.safeEquals(this.stops, cmp.stops)) return false;
        
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, folded with the 31 multiplier, so
        // equal styles hash alike; the field order differs from equals, which does not affect the
        // result.
        int hash = this.label.hashCode();
        hash = 31 * hash + this.stops.hashCode();
        hash = 31 * hash + (this.startBrush != null ? this.startBrush.hashCode() : 0);
        hash = 31 * hash + Float.hashCode(this.startWidth);
        hash = 31 * hash + (this.endBrush != null ? this.endBrush.hashCode() : 0);
        hash = 31 * hash + Float.hashCode(this.endWidth);
        hash = 31 * hash + Float.hashCode(this.midWidth);
        hash = 31 * hash + Integer.hashCode(this.cornerRadius);
        hash = 31 * hash + Integer.hashCode(this.segments);
        hash = 31 * hash + Float.hashCode(this.pivotX);
        hash = 31 * hash + Float.hashCode(this.pivotY);
        hash = 31 * hash + Float.hashCode(this.offsetX);
        hash = 31 * hash + Float.hashCode(this.offsetY);
        hash = 31 * hash + Integer.hashCode(this.steps);
        
        return hash;
    }

    /**
     * Draws painter over the node, placed by alignment, scaled by contentScale, tinted by colorFilter;
     * a set bit of defaults (4 alignment, 16 alpha; 2 is a sizing flag this method does not take)
     * leaves that value at its default (centred, opaque).
     */
    public static Modifier paint(Modifier modifier, ImageResource painter, Object alignment, ContentScales contentScale, float alpha,
            ColorFilter colorFilter, int defaults) {
        // Example: defaults 20 (bits 4 and 16) draws centred and fully opaque whatever alignment
        // and alpha were passed; defaults 4 keeps the given alpha; defaults 0 uses both arguments
        // as given.
        return modifier.then(new Painted(painter, (defaults & 4) != 0 ? WindowBoundsProvider.Center : alignment, contentScale,
                (defaults & 16) != 0 ? 1.0F : alpha, colorFilter));
    }

    /** A modifier element that draws a painter: its node shows as an image. */
    public static final class Painted implements Modifier.Element {
        public final ImageResource painter;
        public final Object alignment;
        public final ContentScales contentScale;
        public final float alpha;
        public final ColorFilter colorFilter;

        /**
         * Package-private, so code outside the package gets a Painted only through paint.
         */
        Painted(ImageResource painter, Object alignment, ContentScales contentScale, float alpha, ColorFilter colorFilter) {
            this.painter = painter;
            this.alignment = alignment;
            this.contentScale = contentScale;
            this.alpha = alpha;
            this.colorFilter = colorFilter;
        }
    }

    /** Throws unless stops is null or as long as colors (a gradient's color stops). */
    public static void checkStops(java.util.List colors, java.util.List stops) {
        // Example: three colors with two stops throws; three colors with null stops passes.
        if (stops != null && colors.size() != stops.size()) {
            throw new IllegalArgumentException("colors and colorStops arguments must have equal length.");
        }
    }

    /** The stops as a float array; null stops (colors spread evenly) give null. */
    public static float[] toStopArray(java.util.List stops, java.util.List colors) {
        if (stops == null) {
            return null;
        }
        float[] positions = new float[stops.size()];
        for (int i = 0; i < positions.length; i++) {
            // Each stop must be a Number, or ClassCastException is thrown; order is kept, so
            // positions[i] pairs with the i-th color.
            positions[i] = ((Number) stops.get(i)).floatValue();
        }
        return positions;
    }
    /**
     * RECTANGLE and rectangle are two names for the same ShapeModifiers.Rectangle object.
     */
    public static final RectShape RECTANGLE = ShapeModifiers.Rectangle, rectangle = RECTANGLE;

    public static Modifier clip(Modifier modifier, Object shape) {
        return ShapeModifiers.clip(modifier, shape);
    }

    public static final RoundedShape n = Solid;

    /**
     * u and withShape are exact aliases of clip; changing clip changes all three.
     */
    public static Modifier u(Modifier modifier, Object shape) {
        return clip(modifier, shape);
    }

    public static Modifier withShape(Modifier modifier, Object shape) {
        return clip(modifier, shape);
    }

    /** The quiet display row's icon, built on first use (QuietSettingIcons). */
    public static VectorIcon brightnessIcon;

    /** Launches a content load on the dispatcher's scope, its job kept in job (ScopedLaunch). */
    public static void launch(StateProvider2 dispatcher, BooleanState job, ContentLoadCoroutine coroutine) {
        coroutine.launchIn(dispatcher, job);
    }
}

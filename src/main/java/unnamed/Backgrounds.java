/*
 * Builds background and border modifiers by appending a Paint element. Paint records its kind
 * ("background" or "border"), the colour or brush, the shape, and a width that is 0 for
 * backgrounds. Plain colours are wrapped in ColorUtil, and brushes are stored as given. indexColor
 * maps an air index's optional RGB value to a ColorUtil.
 */
package unnamed;

import java.util.Objects;

/** Backgrounds and borders of nodes; the node tree stand-in keeps what they paint and draws nothing. */
public abstract class Backgrounds {
    public static Modifier background(Modifier modifier, long color, Object shape) {
        return modifier.then(new Paint("background", new ColorUtil(color), shape, 0.0F));
    }

    /** A background painted with brush (a gradient); bit 4 of defaults leaves the alpha at 1. */
    public static Modifier gradientBackground(Modifier modifier, Object brush, Object shape, int defaults) {
        return modifier.then(new Paint("background", brush, shape, 0.0F));
    }

    /** A border painted with brush (a gradient). */
    public static Modifier gradientBorder(Modifier modifier, float width, Object brush, Object shape) {
        return modifier.then(new Paint("border", brush, shape, width));
    }

    public static Modifier border(Modifier modifier, float width, long color, Object shape) {
        return modifier.then(new Paint("border", new ColorUtil(color), shape, width));
    }

    /** The colour an air index gives, null when it gives none. */
    public static ColorUtil indexColor(AirIndexPresentation index) {
        // A null colorRgb gives null; otherwise the int goes through DividerRow.fromInt and is
        // then wrapped.
        return index.colorRgb == null ? null : new ColorUtil(DividerRow.fromInt(index.colorRgb));
    }

    /**
     * Paint is the one element type appended here, and its equals and hashCode make chains built
     * from the same arguments compare equal.
     */
    static final class Paint implements Modifier.Element {
        final String kind;
        final Object paint;
        final Object shape;
        final float width;

        Paint(String kind, Object paint, Object shape, float width) {
            this.kind = kind;
            this.paint = paint;
            this.shape = shape;
            this.width = width;
        }

        @Override
        public boolean equals(Object other) {
            // Two Paints match only when kind, paint, shape and width are all equal.
            return other instanceof Paint && ((Paint) other).kind.equals(kind) && Objects.equals(((Paint) other).paint, paint)
                    && Objects.equals(((Paint) other).shape, shape) && ((Paint) other).width == width;
        }

        @Override
        public int hashCode() {
            return Objects.hash(kind, paint, shape, width);
        }
    }
}

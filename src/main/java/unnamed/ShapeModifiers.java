/*
 * clip appends a Clip element holding the shape to the chain through then. Clip compares and
 * hashes by shape with Objects, so two clips to equal shapes, or both to null, count as equal
 * elements.
 */
package unnamed;

import java.util.Objects;

/** Clipping a node to a shape; the node tree stand-in keeps the shape and draws nothing. */
public abstract class ShapeModifiers {
    public static final RectShape Rectangle = new RectShape();

    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier.then(new Clip(shape));
    }

    static final class Clip implements Modifier.Element {
        final Object shape;

        Clip(Object shape) {
            this.shape = shape;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Clip && Objects.equals(((Clip) other).shape, shape);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(shape);
        }
    }
}

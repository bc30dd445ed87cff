package unnamed;

/**
 * A shape corner's size, resolved in pixels against the shape's packed size and layout direction.
 */
public interface CornerSize {
    float toPx(long size, LayoutDirection layoutDirection);
}

/*
 * Implementations work out one corner's pixel size from the packed size and the density argument.
 */
package unnamed;

/** A corner's size, worked out in px for a shape's packed size. */
public interface CornerSize {
    float toPx(long size, LayoutDirectionRef density);
}

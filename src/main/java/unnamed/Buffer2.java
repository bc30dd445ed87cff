/*
 * Mutable record of a measured child. The constructor sets its size, and placeAt stores the packed
 * position and marks the child placed.
 */
package unnamed;

/**
 * A measured child (a placeable): its size in px and, once its parent has placed it, its
 * position (x in the upper, y in the lower 32 bits). The renderer stand-in draws nothing there.
 */
public class Buffer2 {
    public int width;
    public int height;
    public boolean placed;
    public long position;
    /** Where its content stands from the placed position (x in the upper, y in the lower 32 bits). */
    public long offset;

    public Buffer2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void placeAt(long position) {
        this.position = position;
        // Nothing here clears placed, so it records that placement happened at least once.
        this.placed = true;
    }

    /** Places at position; the stand-in draws no layers, so zIndex and layerBlock change nothing. */
    public void placeAt(long position, float zIndex, Object layerBlock) {
        placeAt(position);
    }
}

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

    public Buffer2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void placeAt(long position) {
        this.position = position;
        this.placed = true;
    }
}

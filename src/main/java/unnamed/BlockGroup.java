/*
 * Carries a pixel position that a detector steps through, plus the pixel count there; toPoint
 * drops the count and returns a new QrPoint at the same coordinates.
 */
package unnamed;

/** A pixel position (x, y) that a detector steps through, covering count pixels. */
public final class BlockGroup {
    public final int x;
    public final int y;
    public final int count;

    public BlockGroup(int x, int y, int count) {
        this.x = x;
        this.y = y;
        this.count = count;
    }

    public QrPoint toPoint() {
        return new QrPoint(x, y);
    }
}

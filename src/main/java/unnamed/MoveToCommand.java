/*
 * Records the point that a path moves to; x and y are kept exactly as passed.
 */
package unnamed;

/** A path node: move to the point (x, y). */
public final class MoveToCommand extends BitFlags {
    public final float x;
    public final float y;

    public MoveToCommand(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }
}

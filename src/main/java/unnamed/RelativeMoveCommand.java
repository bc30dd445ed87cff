/*
 * Passes 3 to BitFlags for every instance and keeps the offsets in final fields.
 */
package unnamed;

/** A path node: move by (dx, dy) from the current point. */
public final class RelativeMoveCommand extends BitFlags {
    public final float dx;
    public final float dy;

    public RelativeMoveCommand(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }
}

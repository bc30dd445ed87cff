/*
 * Stores one relative cubic path segment as six final floats: two control-point offsets and the
 * end offset, all measured from the current point rather than the origin.
 */
package unnamed;

/** A path node: a cubic curve by two control points to an end point, relative to the current point. */
public final class CurveCommand extends BitFlags {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public CurveCommand(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        // Every curve command passes the same fixed value 2 to BitFlags, so all instances share
        // it.
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }
}

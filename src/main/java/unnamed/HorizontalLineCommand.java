/*
 * Holds a horizontal path line's target x; every instance passes the same value 3 to BitFlags.
 */
package unnamed;

/** A path node: a horizontal line to x. */
public final class HorizontalLineCommand extends BitFlags {
    public final float x;

    public HorizontalLineCommand(float x) {
        super(3);
        this.x = x;
    }
}

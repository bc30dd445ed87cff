/*
 * Passes the fixed value 3 to BitFlags and keeps only the target y.
 */
package unnamed;

/** A path node: a vertical line to y. */
public final class VerticalLineCommand extends BitFlags {
    public final float y;

    public VerticalLineCommand(float y) {
        super(3);
        this.y = y;
    }
}

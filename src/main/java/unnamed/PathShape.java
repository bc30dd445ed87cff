/*
 * Wraps an Android Path and edits it in place. setOffset translates it by a packed pair of floats,
 * and appendPath adds another shape's outline onto the target's path.
 */
package unnamed;

import android.graphics.Path;

/** A shape's outline: an Android path. */
public final class PathShape {
    public final Path path;

    public PathShape(Path path) {
        this.path = path;
    }

    /** Moves the path by offset (x in the upper, y in the lower 32 bits, as float bits). */
    public void setOffset(long offset) {
        // The shift takes the high word as x and the int cast keeps the low word as y; the bits of
        // 1.0f high and 2.0f low move the path by (1, 2).
        path.offset(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
    }

    /** Adds other's outline to target's. */
    public static void appendPath(PathShape target, PathShape other) {
        target.path.addPath(other.path);
    }
}

/*
 * Passes width and height up to Buffer2 unchanged and keeps only the mode, an int fixed at
 * construction.
 */
package unnamed;

/** A placeable of a size that an intrinsic measurement gave; mode is the wrapper's mode it was made under. */
public final class FixedSizeBuffer extends Buffer2 {
    public final int mode;

    public FixedSizeBuffer(int width, int height, int mode) {
        super(width, height);
        this.mode = mode;
    }
}

/*
 * Wraps a zxing BitMatrix and copies its width and height at construction; get passes straight to
 * the matrix, so out-of-range coordinates behave as BitMatrix defines.
 */
package unnamed;

import com.google.zxing.common.BitMatrix;

/** A 2D grid of bits (set = dark module), held in zxing's BitMatrix; get(x, y) reads column x of row y. */
public final class BitGrid {
    public final BitMatrix matrix;
    public final int width;
    public final int height;

    public BitGrid(BitMatrix matrix) {
        this.matrix = matrix;
        this.width = matrix.getWidth();
        this.height = matrix.getHeight();
    }

    public boolean get(int x, int y) {
        return matrix.get(x, y);
    }
}

/*
 * Extends zxing's DetectorResult by handing it the grid's bit matrix and the corner points, then
 * keeps the compact flag, data block count and layer count beside them, so one object carries the
 * sampled symbol and its size parameters.
 */
package unnamed;

import com.google.zxing.common.DetectorResult;

/** A detected symbol: its sampled grid and corners (zxing's DetectorResult), its kind, data blocks and layers. */
public final class DetectionResult extends DetectorResult {
    public final boolean compact;
    public final int dataBlocks;
    public final int layers;

    public DetectionResult(BitGrid grid, QrPoint[] points, boolean compact, int dataBlocks, int layers) {
        super(grid.matrix, points);
        this.compact = compact;
        this.dataBlocks = dataBlocks;
        this.layers = layers;
    }
}

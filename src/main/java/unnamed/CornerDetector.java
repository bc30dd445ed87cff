/*
 * Holds a bit grid and a starting box. detectCorners runs zxing's WhiteRectangleDetector over the
 * grid's matrix and copies each point it returns, in the same order, into a QrPoint.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.detector.WhiteRectangleDetector;

/**
 * Finds the four corners of the white rectangle around a symbol, growing a box of initSize pixels
 * out from (x, y) (the image's middle by default), by zxing's WhiteRectangleDetector.
 */
public final class CornerDetector {
    public final BitGrid image;
    public final int initSize;
    public final int x;
    public final int y;

    public CornerDetector(BitGrid image) {
        // Integer halves pick the middle: a grid 101 wide and 60 high starts at (50, 30) with a
        // 10-pixel box.
        this(image, 10, image.width / 2, image.height / 2);
    }

    public CornerDetector(BitGrid image, int initSize, int x, int y) {
        this.image = image;
        this.initSize = initSize;
        this.x = x;
        this.y = y;
    }

    /** The corners in the detector's order; NoStackTraceException when no rectangle is found. */
    public QrPoint[] detectCorners() throws NoStackTraceException {
        try {
            // The constructor and detect both sit inside the try, so a start box that does not fit
            // the image and a failed search both end as the shared NoStackTraceException.INSTANCE.
            ResultPoint[] found = new WhiteRectangleDetector(image.matrix, initSize, x, y).detect();
            QrPoint[] corners = new QrPoint[found.length];
            for (int i = 0; i < found.length; i++) {
                corners[i] = new QrPoint(found[i].getX(), found[i].getY());
            }
            return corners;
        } catch (NotFoundException e) {
            throw NoStackTraceException.INSTANCE;
        }
    }
}

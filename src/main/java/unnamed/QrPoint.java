/*
 * A zxing ResultPoint that also exposes its coordinates as public final fields.
 */
package unnamed;

import com.google.zxing.ResultPoint;

/** A point found in an image, zxing's ResultPoint with its coordinates as fields. */
public final class QrPoint extends ResultPoint {
    public final float x;
    public final float y;

    public QrPoint(float x, float y) {
        // The same values go to the superclass and to x and y, so both views of the point agree.
        super(x, y);
        this.x = x;
        this.y = y;
    }
}

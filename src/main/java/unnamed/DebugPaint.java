/*
 * Sets a Paint style from an int: 1 strokes, and every other value fills, not only 0.
 */
package unnamed;

import android.graphics.Paint;

/** A paint whose style is given as a number: 0 fills, 1 strokes. */
public final class DebugPaint extends Paint {
    public void setStyle(int style) {
        setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}

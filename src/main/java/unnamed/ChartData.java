/*
 * Immutable holder of a text, the Paint it was measured with and its packed size; the width is
 * read by shifting size right by 32 bits.
 */
package unnamed;

import android.graphics.Paint;

/** A measured line of text: its paint and its size in whole px (width in the upper, height in the lower 32 bits). */
public final class ChartData {
    public final String text;
    public final Paint paint;
    public final long size;

    public ChartData(String text, Paint paint, long size) {
        this.text = text;
        this.paint = paint;
        this.size = size;
    }
}

/*
 * Immutable band record; a null bound leaves that side open, and color is an int rather than a
 * packed long.
 */
package unnamed;

/** A band of a metric's scale, from low to high (null: open), and its colour or band index. */
public final class ColorBand {
    public final int color;
    public final Double low;
    public final Double high;

    public ColorBand(int color, Double low, Double high) {
        this.color = color;
        this.low = low;
        this.high = high;
    }
}

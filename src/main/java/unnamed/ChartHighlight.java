/*
 * Immutable pair of a float position on the time axis and a double value, both fixed at
 * construction.
 */
package unnamed;

/** A point a chart marks: its position on the time axis and its value. */
public final class ChartHighlight {
    public final float position;
    public final double value;

    public ChartHighlight(float position, double value) {
        this.position = position;
        this.value = value;
    }
}

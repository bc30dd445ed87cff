/*
 * Immutable pair of an int sample index and its double value.
 */
package unnamed;

/** A chart's marked sample: its index in the series and its value. */
public final class ChartMarker {
    public final int index;
    public final double value;

    public ChartMarker(int index, double value) {
        this.index = index;
        this.value = value;
    }
}

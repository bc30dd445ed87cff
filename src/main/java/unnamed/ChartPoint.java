/*
 * Holds one axis label as text plus a position; both are set once in the constructor and never
 * change.
 */
package unnamed;

/** A value label at the left of a chart: its text at its value (on the axis, 0 to 1). */
public final class ChartPoint {
    public final String label;
    public final float value;

    public ChartPoint(String label, float value) {
        this.label = label;
        this.value = value;
    }
}

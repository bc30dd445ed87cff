/*
 * Pairs a tick's fractional position along the axis with its label text, both fixed at
 * construction.
 */
package unnamed;

/** A value-axis tick: its position 0..1 and its label. */
public final class AxisTick {
    public final float position;
    public final String label;

    public AxisTick(float position, String label) {
        this.position = position;
        this.label = label;
    }
}

/*
 * Two final fields set once; source is typed as Object, so a reader must check or cast it.
 */
package unnamed;

/** One side's ruler of a Rulers set: its axis (1 vertical, 0 horizontal) and the merge behind it, or null. */
public final class RulerLine {
    public final int axis;
    public final Object source;

    public RulerLine(int axis, Object source) {
        this.axis = axis;
        this.source = source;
    }
}

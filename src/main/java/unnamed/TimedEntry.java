/*
 * Pairs a fixed value with an easing that can be replaced later.
 */
package unnamed;

/** A value at a point of time, and the easing it is reached by. */
public final class TimedEntry {
    public final Object value;
    public EasingCurve easing;

    public TimedEntry(Object value, EasingCurve easing) {
        this.value = value;
        this.easing = easing;
    }
}

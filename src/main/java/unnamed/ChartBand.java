/*
 * Immutable record set once in the constructor; it performs no checks, so the order of startValue
 * and endValue is whatever the caller passes.
 */
package unnamed;

/** A chart's band: from one value to another (on the axis, 0 to 1), in the colour of its index. */
public final class ChartBand {
    public final float startValue;
    public final float endValue;
    public final int index;

    public ChartBand(float startValue, float endValue, int index) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.index = index;
    }
}

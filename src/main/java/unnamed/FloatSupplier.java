/*
 * Returns one of a holder's two measure values as a Float when called: kind 0 reads the start
 * value and every other kind reads the end value.
 */
package unnamed;

public final class FloatSupplier implements ClickAction {
    public final int kind;
    public final MeasureHolder holder;

    public FloatSupplier(MeasureHolder measureHolder, int i) {
        this.kind = i;
        this.holder = measureHolder;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        MeasureHolder measureHolder = this.holder;
        int value;
        switch (i) {
            case 0:
                value = measureHolder.metrics.startValue.value();
                break;
            default:
                value = measureHolder.metrics.endValue.value();
                break;
        }
        // The int is widened to float and boxed; magnitudes above 16,777,216 may round to a nearby
        // float.
        return (float) value;
    }
}

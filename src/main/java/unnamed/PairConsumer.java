/*
 * Passes one value to two ValueTransforms in turn, first then second, ignores what they return and
 * yields Unit.
 */
package unnamed;

import kotlin.Unit;

public final class PairConsumer implements ValueTransform {
    public final int mode;
    public final ValueTransform first;
    public final ValueTransform second;

    public PairConsumer(ValueTransform first, ValueTransform second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }



    @Override
    public final Object transform(Object t) {
        // Both branches do the same, so mode does not change the result. If first throws, second
        // never runs.
        switch (mode) {
            case 0 -> {
                this.first.transform(t);
                this.second.transform(t);
                return Unit.INSTANCE;
            }
            default -> {
                this.first.transform(t);
                this.second.transform(t);
                return Unit.INSTANCE;
            }
        }
    }
}

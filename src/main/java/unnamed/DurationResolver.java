/*
 * Duration source that resolves a long either from a timed item, through layered fallbacks, or
 * from a fixed duration, depending on the kind code given at construction.
 */
package unnamed;

public final class DurationResolver implements DurationSource {
    public final int kind;
    public final Object target;

    public DurationResolver(int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final long resolveDuration() {
        long j;
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                TimedItem item = (TimedItem) obj;
                // Example: a box value of 250 is returned as is. A value of 16 leads to the
                // override's duration, and if that is absent or also 16, to the local default's
                // value.
                long a = item.box.value();
                // 16 marks an unspecified value, so fall back to the override and then the default
                if (a == 16L) {
                    OverrideDuration override = (OverrideDuration) BorderStyle.currentValueOf(item, DurationKeys.OVERRIDE);
                    j = override != null ? override.duration : 16L;
                    if (j == 16L) {
                        j = ((ConstantsSource) BorderStyle.currentValueOf(item, DefaultDuration.LOCAL)).value;
                    }
                } else {
                    j = a;
                }
                return j;
            default:
                // Any kind other than 0 expects target to be a FixedDuration, or the cast fails.
                return ((FixedDuration) obj).duration;
        }
    }
}

/*
 * Defines a corner size as a percentage of a shape's smaller side, and compares and hashes
 * instances by that percentage.
 */
package unnamed;

public final class CornerSizePercent implements CornerSize {
    public final float percent;

    public CornerSizePercent(float f) {
        this.percent = f;
        // An out-of-range value is only reported through Logger2 and is kept as given, so toPx can
        // then return a negative value or one larger than the side.
        if (f < 0.0f || f > 100.0f) {
            Logger2.logError("The percent should be in the range of [0, 100]");
        }
    }

    @Override // unnamed.CornerSize
    public final float toPx(long j, LayoutDirectionRef layoutDirectionRef) {
        // For example, if SizeUtils.minDimension returns 80 for the packed size j, a 25 percent
        // corner yields 20 px.
        return (this.percent / 100.0f) * SizeUtils.minDimension(j);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerSizePercent)) {
            return false;
        }
        // Float.compare treats two NaN percents as equal and 0.0 and -0.0 as different, which is
        // consistent with Float.hashCode below.
        return Float.compare(this.percent, ((CornerSizePercent) obj).percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}

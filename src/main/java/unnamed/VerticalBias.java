/*
 * Wraps one float bias and turns it into an offset within a span.
 */
package unnamed;

/** Vertical alignment given by a bias. */
public final class VerticalBias {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    public final int biasedCenter(int anchor, int size) {
        // Bias -1 gives 0, bias 0 half the gap and bias 1 the whole gap: anchor 0, size 100, bias
        // 0 gives round(1 * 50) = 50.
        return Math.round((1 + this.bias) * ((size - anchor) / 2f));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VerticalBias)) return false;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, consistent with
        // Float.hashCode.
        return Float.compare(this.bias, ((VerticalBias) other).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendValue(new StringBuilder("Vertical(bias="), this.bias, ')');
    }
}

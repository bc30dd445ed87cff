/*
 * Offsets a child of width size inside space by a bias. A bias of -1 gives the start, 0 the centre
 * and 1 the end. Equality and hashing depend on the bias alone.
 */
package unnamed;

public final class HorizontalBias implements SizeMeasurer, HorizontalAlignment {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public final int measure(int size, int space, LayoutDirection layoutDirection) {
        float middle = (space - size) / 2.0f;
        // Example: size 20 in space 100 gives middle 40, so bias -1 yields 0, bias 0 yields 40 and
        // bias 1 yields 80.
        return Math.round((1 + this.bias) * middle);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalBias)) {
            return false;
        }
        return Float.compare(this.bias, ((HorizontalBias) other).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendValue(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }
}

/*
 * Two alignments are equal when both biases compare equal, and hashCode combines the same two
 * floats, so equal alignments always hash alike.
 */
package unnamed;

/** A box's alignment of its children by two biases: -1 the start or top edge, 0 the centre, 1 the end or bottom. */
public final class BiasAlignment2D implements BoxAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment2D(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare rather than == makes 0.0 and -0.0 differ and NaN equal to itself, which
        // matches Float.hashCode.
        return other instanceof BiasAlignment2D && Float.compare(((BiasAlignment2D) other).horizontalBias, horizontalBias) == 0
                && Float.compare(((BiasAlignment2D) other).verticalBias, verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(" + horizontalBias + ", " + verticalBias + ")";
    }
}

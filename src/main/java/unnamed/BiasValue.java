/*
 * A single-bias value whose equality and hash use Float.compare and Float.hashCode, so -0 and 0
 * differ and NaN equals itself.
 */
package unnamed;

/** A horizontal alignment by bias: -1 the start edge, 0 the centre, 1 the end edge. */
public final class BiasValue {
    public final float bias;

    public BiasValue(float bias) {
        this.bias = bias;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BiasValue && Float.compare(((BiasValue) other).bias, bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "BiasValue(" + bias + ")";
    }
}

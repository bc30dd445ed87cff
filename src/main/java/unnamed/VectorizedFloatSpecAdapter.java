/*
 * Wraps one Interpolation in a final field and adds no behaviour of its own beyond marking it as a
 * VectorizedSpec.
 */
package unnamed;

/** The VectorizedSpec of a float Interpolation: each float of the vector follows that interpolation. */
public final class VectorizedFloatSpecAdapter implements VectorizedSpec {
    public final Interpolation spec;

    public VectorizedFloatSpecAdapter(Interpolation spec) {
        this.spec = spec;
    }
}

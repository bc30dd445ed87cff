/*
 * Pairs a density with packed layout constraints and offers two services on them: transform
 * appends an alignment element to a modifier chain, and maxHeightDp turns the constraints' maximum
 * height into dp. Equality, hashing and the text form cover both values. The constraints are
 * compared and printed through ConstraintsHolder rather than as a raw long.
 */
package unnamed;

public final class BoxWithConstraintsScopeImpl implements Transformer2 {
    public final LayoutDirectionRef density;
    public final long constraints;

    public BoxWithConstraintsScopeImpl(DensityImpl density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public final Modifier transform(Modifier modifierChain, BiasAlignment2D biasAlignment2D) {
        return modifierChain.then(new AlignmentElement(biasAlignment2D));
    }

    public final float maxHeightDp() {
        long constraints = this.constraints;
        // An unbounded maximum height has no dp value, so the method reports positive infinity
        // instead, and callers that compare or do arithmetic with the result must handle that
        // case.
        if (ConstraintsHolder.isMaxHeightBounded(constraints)) {
            return this.density.toDp(ConstraintsHolder.maxHeightOf(constraints));
        }
        return Float.POSITIVE_INFINITY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BoxWithConstraintsScopeImpl) {
                BoxWithConstraintsScopeImpl boxWithConstraintsScopeImpl = (BoxWithConstraintsScopeImpl) obj;
                if (UiHelpers.safeEquals(this.density, boxWithConstraintsScopeImpl.density) && ConstraintsHolder.areEqual(this.constraints, boxWithConstraintsScopeImpl.constraints)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.constraints) + (this.density.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BoxWithConstraintsScopeImpl(density=");
        sb.append(this.density);
        sb.append(", constraints=");
        sb.append(ConstraintsHolder.toDebugString(this.constraints));
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Reads the referenced property as a float and exposes the reference itself as its observable
 * state.
 */
package unnamed;

// Exposes a property reference as a float value.
public final class ParentFloatState implements FloatSource, StateProvider {
    public final PropertyRef state;

    public ParentFloatState(PropertyRef state) {
            this.state = state;
    }

    @Override
    public final float getValue() {
            // The property's value must be a Number; it is unboxed with floatValue.
            return ((Number) state.get()).floatValue();
    }

    @Override
    public final ObservableState getState() {
            return state;
    }

    @Override
    public final boolean equals(Object obj) {
            // Equality is by state: any object that is both a FloatSource and a StateProvider
            // counts as equal if its state equals this reference. hashCode uses the same reference
            // to stay consistent.
            if (obj instanceof FloatSource && obj instanceof StateProvider) {
                    ObservableState other = ((StateProvider) obj).getState();
                    return state.equals(other);
            }
            return false;
    }

    @Override
    public final int hashCode() {
            return state.hashCode();
    }
}

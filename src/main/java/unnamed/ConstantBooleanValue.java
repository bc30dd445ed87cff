/*
 * StateValue whose getValue always returns the same boxed Boolean, fixed at construction.
 */
package unnamed;

final public class ConstantBooleanValue implements StateValue {
    public final boolean value;

    public ConstantBooleanValue(boolean z) {
        this.value = z;
    }

    @Override // unnamed.StateValue
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}

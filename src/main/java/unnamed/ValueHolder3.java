/*
 * A mutable holder whose get returns whatever was last stored in its public value field.
 */
package unnamed;

public final class ValueHolder3 implements SupplierLike {
    public Object value;

    public ValueHolder3(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return this.value;
    }
}

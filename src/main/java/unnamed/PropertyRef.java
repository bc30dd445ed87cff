/*
 * Base for receiver-bound property references that also act as observable state; the constructor
 * passes every argument unchanged to Kotlin's PropertyReference0.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0;

/**
 * A reference to a property of a receiver (Kotlin's property reference, read by get()): two are equal
 * when they name the same property of the same receiver. Each reference's class reads its property.
 */
public abstract class PropertyRef extends PropertyReference0 implements ObservableState {
    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}

/*
 * Wraps one element descriptor and differs from its TypeDescriptor base only in the fixed serial
 * name it returns.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Descriptor for class kotlin.collections.ArrayList. */
public final class ArrayListDescriptor extends TypeDescriptor {

    public ArrayListDescriptor(SerialDescriptor elementDescriptor) {
        super(elementDescriptor);
    }

    @Override
    public final String getSerialName() {
        return "kotlin.collections.ArrayList";
    }
}

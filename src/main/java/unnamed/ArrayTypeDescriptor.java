/*
 * Wraps a SerialDescriptor and reports its serial name with Array appended, built once in the
 * constructor, so Point becomes PointArray.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayTypeDescriptor extends TypeDescriptor {
    public final String arrayName;

    public ArrayTypeDescriptor(SerialDescriptor encapsulated) {
        super(encapsulated);
        this.arrayName = encapsulated.getSerialName() + "Array";
    }

    @Override
    public final String getSerialName() {
        return this.arrayName;
    }
}

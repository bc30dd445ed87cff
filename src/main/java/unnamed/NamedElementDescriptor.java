/*
 * A serial descriptor that reports itself as nullable and compares equal to another of its own
 * class by content rather than identity. That content is the serial name, the type parameter
 * descriptors, the element count, and the serial name and kind of each element. Its hash is the
 * parent's hash times 31.
 */
package unnamed;

import java.util.Arrays;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class NamedElementDescriptor extends PluginGeneratedSerialDescriptor {
    public final boolean nullable;

    public NamedElementDescriptor(String str, SingleDependencyProvider genericComponentImpl) {
        super(str, genericComponentImpl, 1);
        this.nullable = true;
    }

    @Override
    public final boolean isNullable() {
        return this.nullable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NamedElementDescriptor) {
            SerialDescriptor descriptor = (SerialDescriptor) obj;
            if (getSerialName().equals(descriptor.getSerialName())) {
                NamedElementDescriptor namedElementDescriptor = (NamedElementDescriptor) obj;
                // The other descriptor's nullable flag must be true as well. The only constructor
                // sets it to true, so this holds for every instance of this class.
                if (namedElementDescriptor.nullable && Arrays.equals(getTypeParameterDescriptors$kotlinx_serialization_core(), namedElementDescriptor.getTypeParameterDescriptors$kotlinx_serialization_core()) && getElementsCount() == descriptor.getElementsCount()) {
                    int count = getElementsCount();
                    // Elements are compared pairwise by index, and the first mismatch in name or
                    // kind returns false. With zero elements the loop is skipped and the
                    // descriptors compare equal.
                    for (int index = 0; index < count; index++) {
                        if (!UiHelpers.safeEquals(getElementDescriptor(index).getSerialName(), descriptor.getElementDescriptor(index).getSerialName()) || !UiHelpers.safeEquals(getElementDescriptor(index).getKind(), descriptor.getElementDescriptor(index).getKind())) {
                            return false;
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31;
    }
}

/*
 * Supplies the fixed parts of a list descriptor for kotlinx.serialization: kind LIST, a single
 * element slot, and the same element descriptor for every index. A subclass only adds the serial
 * name.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/** The descriptor of a list-like type: one element kind, its elements named by their index; subclasses give its name. */
public abstract class TypeDescriptor implements SerialDescriptor {
    public final SerialDescriptor elementDescriptor;

    public TypeDescriptor(SerialDescriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.LIST.INSTANCE;
    }

    @Override
    public int getElementsCount() {
        // Always one, although getElementName and getElementDescriptor accept any index, since a
        // list has one element type however long it is.
        return 1;
    }

    @Override
    public String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        try {
            // Names are decimal indices: "3" gives 3, while "x" throws IllegalArgumentException
            // with the parse error as its cause.
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index", e);
        }
    }

    @Override
    public List<java.lang.annotation.Annotation> getElementAnnotations(int index) {
        return Collections.emptyList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return elementDescriptor;
    }

    @Override
    public boolean isElementOptional(int index) {
        return false;
    }
}

package unnamed;

/** Descriptor for class kotlin.collections.ArrayList. */
public final class ArrayListDescriptor extends TypeDescriptor {

    public ArrayListDescriptor(Descriptor elementDescriptor) {
        super(elementDescriptor);
    }

    @Override
    public final String getClassName() {
        // Reports the Kotlin class name, not java.util.ArrayList.
        return "kotlin.collections.ArrayList";
    }
}

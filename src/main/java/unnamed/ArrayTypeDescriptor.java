package unnamed;

public final class ArrayTypeDescriptor extends TypeDescriptor {
    public final String arrayName;

    public ArrayTypeDescriptor(Descriptor encapsulated) {
        super(encapsulated);
        this.arrayName = encapsulated.getName() + "Array";
    }

    @Override
    public final String getArrayName() {
        return this.arrayName;
    }
}

package unnamed;

/**
 * Always returns the shared DEFAULT descriptor, no matter what source is.
 */
public final class ConstantValueHolder extends NodeBase implements ValueSupplier {
    public static final Descriptor DEFAULT = new Descriptor(21);
    public final ValueSource source;

    public ConstantValueHolder(ValueSource valueSource) {
        this.source = valueSource;
    }

    @Override // unnamed.ValueSupplier
    public final Object getValue() {
        return DEFAULT;
    }
}

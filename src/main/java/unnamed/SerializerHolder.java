package unnamed;

/**
 * Single holder for a lazily built serializer.
 */
public final class SerializerHolder {
    public static final SerializerHolder INSTANCE = new SerializerHolder();

    public static final LazyValue serializerLazy;

    static {
        LazyInitializer lazyInitializer = new LazyInitializer(14);
        // PUBLICATION mode may run the initializer on several threads at once, but all callers see
        // the first value published.
        serializerLazy = HomeUiHelpers.lazy(LazyMode.PUBLICATION, lazyInitializer);
    }

    public final PayloadSerializer serializer() {
        return (PayloadSerializer) serializerLazy.getValue();
    }
}

package unnamed;

/**
 * Exposes one dependency serializer. Creating a descriptor, reading and writing are unsupported
 * and always throw IllegalStateException.
 */
public final class SingleDependencyProvider implements CompositePayloadSerializer {
    public final PayloadSerializer dependency;

    public SingleDependencyProvider(PayloadSerializer payloadSerializer) {
        this.dependency = payloadSerializer;
    }

    @Override
    public final Descriptor createDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final PayloadSerializer[] getDependencies() {
        // A new array is returned on each call, so callers cannot change the held dependency
        // through it.
        return new PayloadSerializer[]{this.dependency};
    }

    @Override
    public final Object readFrom(PayloadDecoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void writeTo(PayloadEncoder encoder, Object obj) {
        throw new IllegalStateException("unsupported");
    }
}

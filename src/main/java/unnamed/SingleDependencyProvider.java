/*
 * A generated serializer that only reports the child serializer given at construction. Its
 * descriptor, deserialize and serialize each throw IllegalStateException, so childSerializers is
 * its only working member.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class SingleDependencyProvider implements GeneratedSerializer {
    public final KSerializer dependency;

    public SingleDependencyProvider(KSerializer payloadSerializer) {
        this.dependency = payloadSerializer;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Builds a new one-element array on each call.
        return new KSerializer[]{this.dependency};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        throw new IllegalStateException("unsupported");
    }
}

/*
 * Exposes one KSerializer, built lazily on the first serializer() call.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public static final SerializerHolder INSTANCE = new SerializerHolder();

    public static final Lazy serializerLazy;

    static {
        LazyInitializer lazyInitializer = new LazyInitializer(14);
        // PUBLICATION mode lets concurrent first calls each run the initializer, but all see the
        // first stored value.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, lazyInitializer);
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}

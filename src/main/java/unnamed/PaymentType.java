/*
 * Two-constant enum whose nested Companion builds its kotlinx serializer lazily and returns that
 * one instance on every serializer() call.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

/** Who claims a device (the backend's CommercialClaimContext): "personal" or "commercial". */
public enum PaymentType {
    Personal,
    Commercial;

    /** Hands out the serializer that LazyInitializer(10) builds, once. */
    public static final class Companion {
        /**
         * PUBLICATION lets racing threads each run the initializer, but every caller gets the
         * first value stored.
         */
        private static final Lazy serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(10));

        public static KSerializer serializer() {
            return (KSerializer) serializer.getValue();
        }
    }
}

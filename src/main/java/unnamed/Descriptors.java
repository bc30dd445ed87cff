/*
 * Holds one shared descriptor that declares an instant as a string-kind primitive, so formats
 * write it and read it back as text.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/** Descriptors of the app's own primitive serializers. */
public final class Descriptors {
    /** An instant travels as its ISO-8601 text. */
    public static final SerialDescriptor INSTANT = SerialDescriptorsKt.PrimitiveSerialDescriptor("java.time.Instant", PrimitiveKind.STRING.INSTANCE);

    private Descriptors() {
    }
}

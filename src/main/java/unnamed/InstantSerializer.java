/*
 * Converts java.time.Instant to and from a single string for kotlinx.serialization, using the
 * shared INSTANT descriptor.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.time.Instant;

public final class InstantSerializer implements KSerializer {
    public static final InstantSerializer INSTANCE = new InstantSerializer();
    public static final SerialDescriptor descriptor = Descriptors.INSTANT;

    @Override // unnamed.PayloadSerializer
    public final Object deserialize(Decoder decoder) {
        Instant instant = TimestampParser.parseInstant(decoder.decodeString());
        if (instant != null) {
            return instant;
        }
        // A null parse result becomes SerializationException, so bad timestamps fail decoding
        // instead of yielding null.
        throw new SerializationException("Expected a valid timestamp");
    }

    @Override // unnamed.PayloadSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.PayloadSerializer
    public final void serialize(Encoder encoder, Object obj) {
        Instant value = (Instant) obj;
        // Instant.toString produces ISO-8601 text in UTC, ending in Z.
        String string = value.toString();
        encoder.encodeString(string);
    }
}

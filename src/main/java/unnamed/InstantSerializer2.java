/*
 * Reads and writes nullable java.time.Instant values, reusing InstantSerializer's descriptor. JSON
 * input may be a number of epoch seconds or a string handed to TimestampParser, and other formats
 * always go through TimestampParser. Output is whole epoch seconds.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

import java.time.Instant;

public final class InstantSerializer2 implements KSerializer {
    public static final InstantSerializer2 instance = new InstantSerializer2();
    public static final SerialDescriptor descriptor = InstantSerializer.descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonElement currentElement;
        if (!(decoder instanceof JsonDecoder)) {
            return TimestampParser.parseInstant(decoder.decodeString());
        }
        currentElement = ((JsonDecoder) decoder).decodeJsonElement();
        // JSON null and non-primitive elements, such as objects or arrays, both decode to null.
        if (currentElement instanceof JsonNull) {
            return null;
        }
        if (!(currentElement instanceof JsonPrimitive)) {
            currentElement = null;
        }
        JsonPrimitive jsonLiteral = (JsonPrimitive) currentElement;
        if (jsonLiteral == null) {
            return null;
        }
        Json config = Json.Default;
        // Content that parses as a double is taken as epoch seconds; a quoted "1.5" counts too,
        // since only the content is checked.
        Number number = StringsKt.toDoubleOrNull(jsonLiteral.getContent());
        if (number == null) {
            return TimestampParser.parseInstant((jsonLiteral instanceof JsonNull ? null : jsonLiteral.getContent()));
        }
        Double d = number.doubleValue();
        // Zero, negative and NaN values decode to null rather than to an instant.
        if (!(number.doubleValue() > 0.0)) {
            d = null;
        }
        if (d != null) {
            double doubleValue = d.doubleValue();
            long j = (long) doubleValue;
            // The whole part is seconds and the fraction becomes nanoseconds, so 1.5 gives second
            // 1 plus 500000000 ns.
            return Instant.ofEpochSecond(j, (long) ((doubleValue - j) * 1000000000.0d));
        }
        return null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Instant instant = (Instant) value;
        if (instant == null) {
            encoder.encodeNull();
        } else {
            // Only whole seconds are written, so the 1.5 example reads back as second 1.
            encoder.encodeLong(instant.getEpochSecond());
        }
    }
}

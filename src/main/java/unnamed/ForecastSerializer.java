/*
 * Serializes forecast payloads by wrapping the ForecastPayload serializer, with DEFAULT as a
 * shared ready-made instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ForecastSerializer extends SerializerWrapper {
    public static final ForecastSerializer DEFAULT = new ForecastSerializer(ForecastPayload.Companion.serializer());

    public ForecastSerializer(KSerializer payloadSerializer) {
        super(payloadSerializer);
    }
}

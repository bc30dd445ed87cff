/*
 * Converts DeviceAirScore to and from a two-element structure: an int device id and a nullable air
 * score handled by AirScoreSerializer. Decoding takes elements in whatever order the decoder
 * reports them, keeps them in locals, ORs one bit per element into a mask and hands mask and
 * values to the model's constructor. Encoding always writes the device id and writes the score
 * only when it is non-null or the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Reads and writes DeviceAirScore under the backend's snake_case keys; bit n of the mask marks element n
 * as read, and the model checks its required ones.
 */
public final class DeviceAirScoreSerializer implements GeneratedSerializer {
    public static final DeviceAirScoreSerializer INSTANCE = new DeviceAirScoreSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of addElement calls fixes the indices used in childSerializers, deserialize
        // and serialize; device_id is required, air_score optional.
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.DeviceAirScore", INSTANCE, 2);
        elements.addElement("device_id", false);
        elements.addElement("air_score", true);
        descriptor = elements;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor's element indices: 0 the device id, 1 the air score.
        return new KSerializer[]{IntSerializer.INSTANCE, LayoutNodes.nullable(AirScoreSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        int deviceId = 0;
        AirScore airScore = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, so the loop ends once the decoder has no more
            // elements.
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    deviceId = input.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The previous value is passed so a repeated key replaces it; bit 2 marks the
                    // score as read even when the decoded value is null.
                    airScore = (AirScore) input.decodeNullableSerializableElement(descriptor, 1, AirScoreSerializer.INSTANCE, airScore);
                    seen |= 2;
                    break;
                default:
                    CoroutineErrors.throwUnknownIndex(index);
            }
        }
        input.endStructure(descriptor);
        // Example: input with both keys gives seen 3; with only device_id, seen is 1 and the score
        // stays null.
        return new DeviceAirScore(seen, deviceId, airScore);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeviceAirScore value = (DeviceAirScore) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, value.deviceId);
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.airScore != null) {
            output.encodeNullableSerializableElement(descriptor, 1, AirScoreSerializer.INSTANCE, value.airScore);
        }
        output.endStructure(descriptor);
    }
}

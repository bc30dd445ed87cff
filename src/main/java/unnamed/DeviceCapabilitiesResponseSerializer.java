/*
 * kotlinx.serialization serializer for DeviceCapabilitiesResponse with three elements in fixed
 * order: a nullable schema_version string, an int device_id and a DeviceCapabilityEnvelope under
 * capabilities. The descriptor built in the static block, childSerializers, and the element
 * indices used by deserialize and serialize must stay in the same order. Decoding records which
 * elements were read in a bit mask that the response constructor receives. Encoding skips a null
 * schema_version unless the format asks for defaults.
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
import kotlinx.serialization.internal.StringSerializer;

public final class DeviceCapabilitiesResponseSerializer implements GeneratedSerializer {
    public static final DeviceCapabilitiesResponseSerializer INSTANCE = new DeviceCapabilitiesResponseSerializer();
    /**
     * Assigned in the static block. Static initializers run in textual order, so INSTANCE already
     * exists there and the descriptor receives a non-null serializer.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                LayoutNodes.nullable(StringSerializer.INSTANCE),
                IntSerializer.INSTANCE,
                DeviceCapabilityEnvelopeSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DeviceCapabilitiesResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

        String schemaVersion = null;
        DeviceCapabilityEnvelope capabilities = null;
        int deviceId = 0;
        // Bit 1 marks schema_version, 2 marks device_id and 4 marks capabilities. An input holding
        // only device_id and capabilities yields 6.
        int mask = 0;

        boolean notDone = true;
        // decodeElementIndex returns -1 once the structure has no more elements, which ends the
        // loop.
        while (notDone) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    notDone = false;
                    break;
                }
                case 0: {
                    // The current value is passed in as the previous value, so a repeated element
                    // is decoded with the earlier one available.
                    schemaVersion = (String) compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 0, StringSerializer.INSTANCE, schemaVersion);
                    mask |= 1;
                    break;
                }
                case 1: {
                    deviceId = compositeDecoder.decodeIntElement(descriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    capabilities = (DeviceCapabilityEnvelope) compositeDecoder.decodeSerializableElement(descriptor, 2, DeviceCapabilityEnvelopeSerializer.INSTANCE, capabilities);
                    mask |= 4;
                    break;
                }
                default: {
                    // Any index outside 0 to 2 is reported through throwUnknownIndex.
                    CoroutineErrors.throwUnknownIndex(index);
                    return null;
                }
            }
        }

        // endStructure is called before building the result so the decoder can finish reading the
        // structure.
        compositeDecoder.endStructure(descriptor);
        return new DeviceCapabilitiesResponse(mask, schemaVersion, deviceId, capabilities);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeviceCapabilitiesResponse response = (DeviceCapabilitiesResponse) obj;
        // A null value throws NullPointerException before anything is written.
        response.getClass();
        String schemaVersion = response.schemaVersion;
        SerialDescriptor descriptor = DeviceCapabilitiesResponseSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        // schema_version is optional: written only when set or when defaults are encoded
        if (structure.shouldEncodeElementDefault(descriptor, 0) || schemaVersion != null) {
            structure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, schemaVersion);
        }
        structure.encodeIntElement(descriptor, 1, response.deviceId);
        structure.encodeSerializableElement(descriptor, 2, DeviceCapabilityEnvelopeSerializer.INSTANCE, response.capabilities);
        structure.endStructure(descriptor);
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.caldevik.app.data.api.DeviceCapabilitiesResponse", INSTANCE, 3);
        // The boolean marks an element as optional. Only schema_version is optional, which matches
        // the conditional write in serialize.
        serialDescriptor.addElement("schema_version", true);
        serialDescriptor.addElement("device_id", false);
        serialDescriptor.addElement("capabilities", false);
        descriptor = serialDescriptor;
    }
}

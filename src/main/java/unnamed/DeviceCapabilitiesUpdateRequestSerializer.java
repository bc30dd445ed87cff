/*
 * kotlinx.serialization serializer for DeviceCapabilitiesUpdateRequest with five elements: four
 * optional, nullable version fields and a required capabilities object. The descriptor is built
 * once in the static block, and its element order fixes the indexes 0 to 4 that childSerializers,
 * deserialize and serialize all rely on. Decoding accepts elements in any order and records which
 * ones arrived in a bitmask handed to the request constructor. Encoding leaves out null version
 * fields unless the encoder asks for defaults.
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

public final class DeviceCapabilitiesUpdateRequestSerializer implements GeneratedSerializer {
    /**
     * The single instance is also registered as the serializer that owns the descriptor.
     */
    public static final DeviceCapabilitiesUpdateRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DeviceCapabilitiesUpdateRequestSerializer deviceCapabilitiesUpdateRequestSerializer = new DeviceCapabilitiesUpdateRequestSerializer();
        INSTANCE = deviceCapabilitiesUpdateRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.DeviceCapabilitiesUpdateRequest", deviceCapabilitiesUpdateRequestSerializer, 5);
        // true marks the element optional, so a missing key is allowed; only capabilities is added
        // as required.
        pluginGeneratedSerialDescriptor.addElement("firmware_ver", true);
        pluginGeneratedSerialDescriptor.addElement("hardware_ver", true);
        pluginGeneratedSerialDescriptor.addElement("settings_schema_ver", true);
        pluginGeneratedSerialDescriptor.addElement("ble_contract_ver", true);
        pluginGeneratedSerialDescriptor.addElement("capabilities", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor indexes: nullable string, nullable string, nullable int,
        // nullable int, then non-nullable capabilities.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer payloadSerializerNullable = LayoutNodes.nullable(stringSerializer);
        KSerializer payloadSerializerNullable2 = LayoutNodes.nullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{payloadSerializerNullable, payloadSerializerNullable2, LayoutNodes.nullable(intSerializer), LayoutNodes.nullable(intSerializer), DeviceCapabilitiesSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        boolean z = true;
        // Bit n is set when element n is decoded; input holding only firmware_ver and capabilities
        // yields 1 | 16 = 17.
        int i2 = 0;
        String firmwareVer = null;
        String hardwareVer = null;
        Integer settingsSchemaVer = null;
        Integer bleContractVer = null;
        DeviceCapabilities capabilities = null;
        while (z) {
            int iDecodeElementIndex = compositeDecoder.decodeElementIndex(descriptor2);
            // -1 is CompositeDecoder.DECODE_DONE, reported once the structure has no more
            // elements.
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                // The current value is passed as the previous one, so a key seen twice leaves the
                // later value.
                firmwareVer = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, firmwareVer);
                i2 |= 1;
            } else if (iDecodeElementIndex == 1) {
                hardwareVer = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, hardwareVer);
                i2 |= 2;
            } else if (iDecodeElementIndex == 2) {
                settingsSchemaVer = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, settingsSchemaVer);
                i2 |= 4;
            } else if (iDecodeElementIndex == 3) {
                bleContractVer = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, bleContractVer);
                i2 |= 8;
            } else if (iDecodeElementIndex == 4) {
                capabilities = (DeviceCapabilities) compositeDecoder.decodeSerializableElement(descriptor2, 4, DeviceCapabilitiesSerializer.INSTANCE, capabilities);
                i2 |= 16;
            } else {
                // If throwUnknownIndex returns, deserialize returns null without calling
                // endStructure.
                CoroutineErrors.throwUnknownIndex(iDecodeElementIndex);
                return null;
            }
        }
        // endStructure runs only after the loop sees DECODE_DONE, and before the object is built.
        compositeDecoder.endStructure(descriptor2);
        return new DeviceCapabilitiesUpdateRequest(i2, firmwareVer, hardwareVer, settingsSchemaVer, bleContractVer, capabilities);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeviceCapabilitiesUpdateRequest deviceCapabilitiesUpdateRequest = (DeviceCapabilitiesUpdateRequest) obj;
        // getClass() serves as a null check: a null obj throws NullPointerException here.
        deviceCapabilitiesUpdateRequest.getClass();
        Integer num = deviceCapabilitiesUpdateRequest.bleContractVer;
        Integer num2 = deviceCapabilitiesUpdateRequest.settingsSchemaVer;
        String str = deviceCapabilitiesUpdateRequest.hardwareVer;
        String str2 = deviceCapabilitiesUpdateRequest.firmwareVer;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // A null version field is omitted entirely rather than written as null, unless
        // shouldEncodeElementDefault is true; a non-null value is always written. For example, a
        // null firmwareVer with an encoder that declines defaults produces no firmware_ver key.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || str2 != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str2);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || str != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 2) || num2 != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, num2);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 3) || num != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, num);
        }
        // capabilities is written without a default check, matching its required status in the
        // descriptor.
        compositeEncoder.encodeSerializableElement(descriptor2, 4, DeviceCapabilitiesSerializer.INSTANCE, deviceCapabilitiesUpdateRequest.capabilities);
        compositeEncoder.endStructure(descriptor2);
    }
}

/*
 * Converts DeviceClaimResponse to and from a ten-element structure whose values are all nullable
 * strings or ints. Decoding loops over the indices the decoder reports, stores each value in a
 * local and ORs in bit 2^index. When the decoder reports DECODE_DONE, it passes the mask and all
 * ten values to the model constructor, which checks the required fields. Encoding writes status
 * and the last six elements on every call, but binding id, device id and device uuid only when
 * they are non-null or the format asks for defaults, so those three keys can be absent from the
 * output.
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

/**
 * Reads and writes DeviceClaimResponse under the backend's snake_case keys; bit n of the mask marks element n
 * as read, and the model checks its required ones.
 */
public final class DeviceClaimResponseSerializer implements GeneratedSerializer {
    public static final DeviceClaimResponseSerializer INSTANCE = new DeviceClaimResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of addElement calls fixes the indices 0 to 9 used everywhere below; only
        // status is marked as not optional.
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.DeviceClaimResponse", INSTANCE, 10);
        elements.addElement("status", false);
        elements.addElement("binding_id", true);
        elements.addElement("device_id", true);
        elements.addElement("device_uuid", true);
        elements.addElement("custody_type", true);
        elements.addElement("organization_id", true);
        elements.addElement("room_id", true);
        elements.addElement("placement_id", true);
        elements.addElement("installation_id", true);
        elements.addElement("commissioning_state", true);
        descriptor = elements;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries must align with the descriptor's indices: 0 status (string), 1 and 2 binding and
        // device id (int), 3 and 4 uuid and custody type (string), 5 to 8 the organization, room,
        // placement and installation ids (int), 9 commissioning state (string).
        return new KSerializer[]{LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(IntSerializer.INSTANCE), LayoutNodes.nullable(IntSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(IntSerializer.INSTANCE), LayoutNodes.nullable(IntSerializer.INSTANCE), LayoutNodes.nullable(IntSerializer.INSTANCE), LayoutNodes.nullable(IntSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // beginStructure and endStructure bracket the whole read, and endStructure runs only after
        // the loop has consumed every element.
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        // Every local starts as null, so an element absent from the input reaches the constructor
        // as null with its bit clear.
        String status = null;
        Integer bindingId = null;
        Integer deviceId = null;
        String deviceUuid = null;
        String custodyType = null;
        Integer organizationId = null;
        Integer roomId = null;
        Integer placementId = null;
        Integer installationId = null;
        String commissioningState = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE; the loop runs until the decoder has no more
            // elements, so the order of keys in the input does not matter.
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    // Passing the current value lets a repeated key overwrite it; the bit is set
                    // even when the decoded value is null, so an explicit null counts as present.
                    status = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, status);
                    seen |= 1;
                    break;
                case 1:
                    bindingId = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, bindingId);
                    seen |= 2;
                    break;
                case 2:
                    deviceId = (Integer) input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, deviceId);
                    seen |= 4;
                    break;
                case 3:
                    deviceUuid = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, deviceUuid);
                    seen |= 8;
                    break;
                case 4:
                    custodyType = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, custodyType);
                    seen |= 16;
                    break;
                case 5:
                    organizationId = (Integer) input.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, organizationId);
                    seen |= 32;
                    break;
                case 6:
                    roomId = (Integer) input.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, roomId);
                    seen |= 64;
                    break;
                case 7:
                    placementId = (Integer) input.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, placementId);
                    seen |= 128;
                    break;
                case 8:
                    installationId = (Integer) input.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, installationId);
                    seen |= 256;
                    break;
                case 9:
                    commissioningState = (String) input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, commissioningState);
                    seen |= 512;
                    break;
                default:
                    CoroutineErrors.throwUnknownIndex(index);
            }
        }
        input.endStructure(descriptor);
        // Example: a body with only status and device_id gives seen 1 | 4 = 5, and the other eight
        // values stay null.
        return new DeviceClaimResponse(seen, status, bindingId, deviceId, deviceUuid, custodyType, organizationId, roomId, placementId, installationId, commissioningState);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeviceClaimResponse value = (DeviceClaimResponse) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Status is written on every call, null included.
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.status);
        // Skipped when the id is null and the format does not encode defaults, so the key is left
        // out; the same rule covers elements 2 and 3.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.bindingId != null) {
            output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.bindingId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.deviceId != null) {
            output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, value.deviceId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.deviceUuid != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.deviceUuid);
        }
        // Elements 4 to 9 are written without that check, so a null among them is still handed to
        // the encoder.
        output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.custodyType);
        output.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, value.organizationId);
        output.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, value.roomId);
        output.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, value.placementId);
        output.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, value.installationId);
        output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.commissioningState);
        output.endStructure(descriptor);
    }
}

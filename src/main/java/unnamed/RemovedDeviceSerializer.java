/*
 * kotlinx.serialization serializer for RemovedDevice with eight elements: two required int ids,
 * three optional nullable fields, a reason whose serializer comes lazily from
 * RemovedDevice.childSerializers, and two booleans. deserialize reads elements in any order until
 * the decoder signals the end and records each one seen in a bitmask, which is passed to the
 * RemovedDevice constructor. serialize always writes the required elements and skips optional
 * nulls unless the format asks for defaults.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.time.Instant;

public final class RemovedDeviceSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; the descriptor built in the static block names it as owner.
     */
    public static final RemovedDeviceSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RemovedDeviceSerializer removedDeviceSerializer = new RemovedDeviceSerializer();
        INSTANCE = removedDeviceSerializer;
        // The element count 8 must equal the number of addElement calls, and their order fixes the
        // indices 0 to 7 used by childSerializers, deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.RemovedDevice", removedDeviceSerializer, 8);
        // The boolean marks whether the element is optional; display_name, serial_number and
        // removed_at are the optional ones.
        pluginGeneratedSerialDescriptor.addElement("device_id", false);
        pluginGeneratedSerialDescriptor.addElement("binding_id", false);
        pluginGeneratedSerialDescriptor.addElement("display_name", true);
        pluginGeneratedSerialDescriptor.addElement("serial_number", true);
        pluginGeneratedSerialDescriptor.addElement("removed_at", true);
        pluginGeneratedSerialDescriptor.addElement("reason", false);
        pluginGeneratedSerialDescriptor.addElement("claim_blocked", false);
        pluginGeneratedSerialDescriptor.addElement("recovery_reserved", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }


    @Override
    public final KSerializer[] childSerializers() {
        Lazy lazySerializer = RemovedDevice.childSerializers[5];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow descriptor order; the three optional elements are wrapped as nullable,
        // and index 5 resolves the lazy reason serializer.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, LayoutNodes.nullable(stringSerializer), LayoutNodes.nullable(stringSerializer),  LayoutNodes.nullable(InstantSerializer.INSTANCE), (KSerializer) lazySerializer.getValue(), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RemovedDeviceSerializer.descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = RemovedDevice.childSerializers;
        boolean decoding = true;
        int seenFields = 0;
        // Locals hold the value left for any element the input omits: 0, false or null.
        int deviceId = 0;
        int bindingId = 0;
        boolean claimBlocked = false;
        boolean recoveryReserved = false;
        DeviceRemovalReason reason = null;
        String displayName = null;
        String serialNumber = null;
        Instant removedAt = null;
        while (decoding) {
            // decodeElementIndex returns -1 once no elements remain, which ends the loop.
            int index = structureDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    deviceId = structureDecoder.decodeIntElement(descriptor, 0);
                    // Element n sets bit 1 << n. Example: input with only device_id, binding_id,
                    // reason, claim_blocked and recovery_reserved gives 1 + 2 + 32 + 64 + 128 =
                    // 227.
                    seenFields |= 1;
                    continue;
                case 1:
                    bindingId = structureDecoder.decodeIntElement(descriptor, 1);
                    seenFields |= 2;
                    continue;
                case 2:
                    // The current local is passed as the previous value, so a repeated key is
                    // decoded against what was read before.
                    displayName = (String) structureDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, displayName);
                    seenFields |= 4;
                    continue;
                case 3:
                    serialNumber = (String) structureDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, serialNumber);
                    seenFields |= 8;
                    continue;
                case 4:
                    removedAt = (Instant) structureDecoder.decodeNullableSerializableElement(descriptor, 4, InstantSerializer.INSTANCE, removedAt);
                    seenFields |= 0x10;
                    continue;
                case 5:
                    reason = (DeviceRemovalReason) structureDecoder.decodeSerializableElement(descriptor, 5, (KSerializer) childSerializers[5].getValue(), reason);
                    seenFields |= 0x20;
                    continue;
                case 6:
                    claimBlocked = structureDecoder.decodeBooleanElement(descriptor, 6);
                    seenFields |= 0x40;
                    continue;
                case 7:
                    recoveryReserved = structureDecoder.decodeBooleanElement(descriptor, 7);
                    seenFields |= 0x80;
                    continue;
                default:
                    // Any index outside 0 to 7 is reported through
                    // CoroutineErrors.throwUnknownIndex.
                    CoroutineErrors.throwUnknownIndex(index);
                    return null;
            }
        }
        // The structure must be closed before the object is built.
        structureDecoder.endStructure(descriptor);
        // The constructor order differs from element order: reason comes before displayName.
        return new RemovedDevice(seenFields, deviceId, bindingId, reason, displayName, serialNumber, removedAt, claimBlocked, recoveryReserved);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RemovedDevice removedDevice = (RemovedDevice) value;
        SerialDescriptor descriptor = RemovedDeviceSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = RemovedDevice.childSerializers;
        int deviceId = removedDevice.deviceId;
        Instant removedAt = removedDevice.removedAt;
        String serialNumber = removedDevice.serialNumber;
        String displayName = removedDevice.displayName;
        output.encodeIntElement(descriptor, 0, deviceId);
        output.encodeIntElement(descriptor, 1, removedDevice.bindingId);
        // optional fields are written when set or when defaults are encoded
        if (output.shouldEncodeElementDefault(descriptor, 2) || displayName != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, displayName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || serialNumber != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, serialNumber);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || removedAt != null) {
            output.encodeNullableSerializableElement(descriptor, 4, InstantSerializer.INSTANCE, removedAt);
        }
        // Reason uses the same lazily resolved serializer as deserialize, so the two directions
        // agree.
        output.encodeSerializableElement(descriptor, 5, (KSerializer) childSerializers[5].getValue(), removedDevice.reason);
        output.encodeBooleanElement(descriptor, 6, removedDevice.claimBlocked);
        output.encodeBooleanElement(descriptor, 7, removedDevice.recoveryReserved);
        output.endStructure(descriptor);
    }
}

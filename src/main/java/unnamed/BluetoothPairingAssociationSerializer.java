/*
 * Maps BluetoothPairingAssociation to and from a five-element structure under snake_case keys, in
 * the order peripheral_id, device_uuid, name, verified_at_epoch_millis and
 * account_removed_at_epoch_millis. The static block builds the descriptor once. childSerializers,
 * deserialize and serialize all address elements by that same index order, so the three must
 * change together. Decoding gathers each field and an element-seen mask and hands both to the
 * model's constructor. Encoding always writes the first four elements and writes the last only
 * when needed.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads and writes BluetoothPairingAssociation under the backend's snake_case keys; bit n of the mask marks element n
 * as read, and the model checks its required ones.
 */
public final class BluetoothPairingAssociationSerializer implements GeneratedSerializer {
    public static final BluetoothPairingAssociationSerializer INSTANCE = new BluetoothPairingAssociationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Five is the element count. Static initialisers run in text order, so INSTANCE already
        // exists when this descriptor is given it, and the block has finished before any method
        // reads descriptor.
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.caldevik.app.features.settings.BluetoothPairingAssociation", INSTANCE, 5);
        elements.addElement("peripheral_id", false);
        elements.addElement("device_uuid", false);
        elements.addElement("name", false);
        elements.addElement("verified_at_epoch_millis", false);
        // Only this element is marked optional (true), which is what allows serialize to leave it
        // out.
        elements.addElement("account_removed_at_epoch_millis", true);
        descriptor = elements;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries line up with the element indexes; only verified_at_epoch_millis is a plain long,
        // and the other four accept null.
        return new KSerializer[]{LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, LayoutNodes.nullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bits 1, 2, 4, 8 and 16 mark elements 0 to 4; for example, input carrying only
        // peripheral_id and verified_at_epoch_millis leaves seen at 1 | 8 = 9.
        int seen = 0;
        String peripheralId = null;
        String deviceUuid = null;
        String name = null;
        // Absent elements keep these defaults of null or 0, and the seen mask lets the constructor
        // tell an absent value from a decoded 0 or null.
        long verifiedAtEpochMillis = 0L;
        Long accountRemovedAtEpochMillis = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is the decoder's signal that no elements remain; elements may arrive in any
            // order, and a repeated key leaves the last value read.
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    peripheralId = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, peripheralId);
                    seen |= 1;
                    break;
                case 1:
                    deviceUuid = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, deviceUuid);
                    seen |= 2;
                    break;
                case 2:
                    name = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
                    seen |= 4;
                    break;
                case 3:
                    verifiedAtEpochMillis = input.decodeLongElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    accountRemovedAtEpochMillis = (Long) input.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, accountRemovedAtEpochMillis);
                    seen |= 16;
                    break;
                default:
                    // Any index outside 0 to 4 goes to CoroutineErrors.throwUnknownIndex instead
                    // of being skipped.
                    CoroutineErrors.throwUnknownIndex(index);
            }
        }
        // The structure opened at the start is closed here, after the loop and before the object
        // is built.
        input.endStructure(descriptor);
        return new BluetoothPairingAssociation(seen, peripheralId, deviceUuid, name, verifiedAtEpochMillis, accountRemovedAtEpochMillis);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BluetoothPairingAssociation value = (BluetoothPairingAssociation) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.peripheralId);
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.deviceUuid);
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.name);
        output.encodeLongElement(descriptor, 3, value.verifiedAtEpochMillis);
        // The removal timestamp is written when it is not null, or when the encoder asks for
        // defaults; otherwise a null value is skipped and its key is absent from the output.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.accountRemovedAtEpochMillis != null) {
            output.encodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, value.accountRemovedAtEpochMillis);
        }
        output.endStructure(descriptor);
    }
}

/*
 * Converts CommercialSensor objects to and from a kotlinx.serialization structure of nine named
 * elements. One shared descriptor, built once in the static block, fixes the element names, their
 * order and which elements are optional. childSerializers, deserialize and serialize all address
 * elements by the same positions, 0 to 8. Decoding collects fields in whatever order the decoder
 * reports them and records which ones arrived in a bitmask handed to the CommercialSensor
 * constructor. Encoding writes the required elements every time and writes optional ones only when
 * they are non-null or the encoder asks for defaults.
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

import java.time.Instant;

public final class CommercialSensorSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it already exists when the descriptor
     * constructor below receives it.
     */
    public static final CommercialSensorSerializer INSTANCE = new CommercialSensorSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count of 9 must equal the number of addElement calls and the length of the
        // serializer array, because indexes 0 to 8 are shared across every method.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.CommercialSensor", INSTANCE, 9);
        // The second argument marks whether an element is optional: the first four (device_id,
        // display_name, building, room) must appear in the input, and the last five may be absent.
        pluginGeneratedSerialDescriptor.addElement("device_id", false);
        pluginGeneratedSerialDescriptor.addElement("display_name", false);
        pluginGeneratedSerialDescriptor.addElement("building", false);
        pluginGeneratedSerialDescriptor.addElement("room", false);
        pluginGeneratedSerialDescriptor.addElement("commissioning_state", true);
        pluginGeneratedSerialDescriptor.addElement("organization_id", true);
        pluginGeneratedSerialDescriptor.addElement("placement_id", true);
        pluginGeneratedSerialDescriptor.addElement("first_reading_at", true);
        pluginGeneratedSerialDescriptor.addElement("commissioned_at", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each slot serves the descriptor element with the same index. building and room share the
        // location serializer, and the five optional elements are wrapped as nullable so that a
        // null value can be written and read back.
        KSerializer[] serializers = new KSerializer[9];
        serializers[0] = IntSerializer.INSTANCE;
        serializers[1] = StringSerializer.INSTANCE;
        KSerializer locationSerializer = CommercialSensorLocationSerializer.INSTANCE;
        serializers[2] = locationSerializer;
        serializers[3] = locationSerializer;
        KSerializer commissioningStateSerializer = LayoutNodes.nullable(StringSerializer.INSTANCE);
        KSerializer organizationIdSerializer = LayoutNodes.nullable(IntSerializer.INSTANCE);
        KSerializer placementIdSerializer = LayoutNodes.nullable(IntSerializer.INSTANCE);
        InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
        serializers[4] = commissioningStateSerializer;
        serializers[5] = organizationIdSerializer;
        serializers[6] = placementIdSerializer;
        serializers[7] = LayoutNodes.nullable(instantSerializer);
        serializers[8] = LayoutNodes.nullable(instantSerializer);
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        // Reference fields start as null and deviceId starts as 0; these values reach the
        // constructor for any element the input leaves out.
        String displayName = null;
        String commissioningState = null;
        CommercialSensorLocation building = null;
        CommercialSensorLocation room = null;
        Integer organizationId = null;
        Integer placementId = null;
        Instant firstReadingAt = null;
        Instant commissionedAt = null;
        // Bit i of seen is set when element i is decoded. For example, input carrying only the
        // four required elements gives 1|2|4|8 = 15, and adding commissioned_at gives 15|256 =
        // 271.
        int seen = 0;
        int deviceId = 0;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex returns the index of the next element found in the input, or -1
            // once the structure has no more elements. That -1 is the only way the loop ends
            // normally.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    deviceId = beginStructure.decodeIntElement(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    displayName = beginStructure.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The current value is passed as the previous value, so a repeated building
                    // element is decoded with the earlier result available to the decoder.
                    building = (CommercialSensorLocation) beginStructure.decodeSerializableElement(serialDesc, 2, CommercialSensorLocationSerializer.INSTANCE, building);
                    seen |= 4;
                    break;
                case 3:
                    room = (CommercialSensorLocation) beginStructure.decodeSerializableElement(serialDesc, 3, CommercialSensorLocationSerializer.INSTANCE, room);
                    seen |= 8;
                    break;
                case 4:
                    // Optional elements use the nullable decode path, so an explicit null in the
                    // input is stored as null and still sets the element's bit.
                    commissioningState = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, commissioningState);
                    seen |= 16;
                    break;
                case 5:
                    organizationId = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, organizationId);
                    seen |= 32;
                    break;
                case 6:
                    placementId = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, placementId);
                    seen |= 64;
                    break;
                case 7:
                    firstReadingAt = (Instant) beginStructure.decodeNullableSerializableElement(serialDesc, 7, InstantSerializer.INSTANCE, firstReadingAt);
                    seen |= 128;
                    break;
                case 8:
                    commissionedAt = (Instant) beginStructure.decodeNullableSerializableElement(serialDesc, 8, InstantSerializer.INSTANCE, commissionedAt);
                    seen |= 256;
                    break;
                // Any index outside 0 to 8 goes to throwUnknownIndex. The null return is reached
                // only if that call returns normally.
                default:
                    CoroutineErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
            }
        }
        // endStructure runs only after the loop has seen -1, which closes the structure opened by
        // beginStructure.
        beginStructure.endStructure(serialDesc);
        // The constructor receives seen together with the decoded values, so it can tell which
        // elements were actually present.
        return new CommercialSensor(seen, deviceId, displayName, building, room, commissioningState, organizationId, placementId, firstReadingAt, commissionedAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CommercialSensor self = (CommercialSensor) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDesc);
        int deviceId = self.deviceId;
        Instant commissionedAt = self.commissionedAt;
        Instant firstReadingAt = self.firstReadingAt;
        Integer placementId = self.placementId;
        Integer organizationId = self.organizationId;
        String commissioningState = self.commissioningState;
        // Elements 0 to 3 are written unconditionally, in descriptor order.
        structure.encodeIntElement(serialDesc, 0, deviceId);
        structure.encodeStringElement(serialDesc, 1, self.displayName);
        CommercialSensorLocationSerializer commercialSensorLocationSerializer = CommercialSensorLocationSerializer.INSTANCE;
        structure.encodeSerializableElement(serialDesc, 2, commercialSensorLocationSerializer, self.building);
        structure.encodeSerializableElement(serialDesc, 3, commercialSensorLocationSerializer, self.room);
        // A null optional element is skipped unless shouldEncodeElementDefault returns true for
        // it. A non-null value is always written, so null is the only value that can be left out.
        if (structure.shouldEncodeElementDefault(serialDesc, 4) || commissioningState != null) {
            structure.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, commissioningState);
        }
        if (structure.shouldEncodeElementDefault(serialDesc, 5) || organizationId != null) {
            structure.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, organizationId);
        }
        if (structure.shouldEncodeElementDefault(serialDesc, 6) || placementId != null) {
            structure.encodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, placementId);
        }
        // The two Instant elements are written through InstantSerializer, which is the same
        // serializer deserialize uses to read them back.
        if (structure.shouldEncodeElementDefault(serialDesc, 7) || firstReadingAt != null) {
            structure.encodeNullableSerializableElement(serialDesc, 7, InstantSerializer.INSTANCE, firstReadingAt);
        }
        if (structure.shouldEncodeElementDefault(serialDesc, 8) || commissionedAt != null) {
            structure.encodeNullableSerializableElement(serialDesc, 8, InstantSerializer.INSTANCE, commissionedAt);
        }
        // endStructure closes the structure only after all nine elements have been considered.
        structure.endStructure(serialDesc);
    }
}

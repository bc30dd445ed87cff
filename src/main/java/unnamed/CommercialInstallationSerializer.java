/*
 * Converts CommercialInstallation to and from kotlinx.serialization's structured form, using an
 * 18-element descriptor built once in the static block. The element order set there is the index
 * scheme that childSerializers, deserialize and serialize all share: index i means the same field
 * in the descriptor, the serializer array, the decode switch and the encode calls. Decoding reads
 * each field into a local and records the indices that arrived in a bit mask, which goes to the
 * CommercialInstallation constructor. Encoding always writes the five required fields, and writes
 * each optional field only when it differs from its default or the format asks for defaults.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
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
import java.util.List;

public final class CommercialInstallationSerializer implements GeneratedSerializer {
    /**
     * Single shared instance. The descriptor refers back to it, so both are created together in
     * the static block.
     */
    public static final CommercialInstallationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CommercialInstallationSerializer instance = new CommercialInstallationSerializer();
        INSTANCE = instance;
        // The element count 18 must match the number of addElement calls below and the length of
        // the childSerializers array.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.CommercialInstallation", (GeneratedSerializer)instance, 18);
        // The second argument marks an element as optional. Elements id through state (indices 0
        // to 4) are required, and every element from client_attempt_id on is optional.
        generated.addElement("id", false);
        generated.addElement("organization_id", false);
        generated.addElement("building_id", false);
        generated.addElement("room_id", false);
        generated.addElement("state", false);
        generated.addElement("client_attempt_id", true);
        generated.addElement("claim_contract", true);
        generated.addElement("coverage_revision", true);
        generated.addElement("sensor_count", true);
        generated.addElement("acknowledge_additional_sensor", true);
        generated.addElement("receipt", true);
        generated.addElement("proof_registered_at", true);
        generated.addElement("claim_deadline", true);
        generated.addElement("first_reading_at", true);
        generated.addElement("commissioned_at", true);
        generated.addElement("recovery_actions", true);
        generated.addElement("device_id", true);
        generated.addElement("placement_id", true);
        descriptor = (SerialDescriptor)generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 15 of the model's lazy serializer array holds the serializer for recovery_actions.
        // deserialize and serialize read the same slot, so it must stay in step with the
        // descriptor.
        Lazy[] lazySerializers = CommercialInstallation.childSerializers;
        KSerializer deviceIdSerializer = LayoutNodes.nullable(IntSerializer.INSTANCE);
        KSerializer placementIdSerializer = LayoutNodes.nullable(IntSerializer.INSTANCE);
        // Positions follow descriptor order. The nullable wrappers match the nullable fields.
        // coverage_revision, sensor_count and acknowledge_additional_sensor are plain int and
        // boolean values, and recovery_actions is not wrapped as nullable.
        return new KSerializer[]{
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                LayoutNodes.nullable(StringSerializer.INSTANCE),
                LayoutNodes.nullable(StringSerializer.INSTANCE),
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                LayoutNodes.nullable(ReceiptSerializer.INSTANCE),
                LayoutNodes.nullable(InstantSerializer.INSTANCE),
                LayoutNodes.nullable(InstantSerializer.INSTANCE),
                LayoutNodes.nullable(InstantSerializer.INSTANCE),
                LayoutNodes.nullable(InstantSerializer.INSTANCE),
                (KSerializer)lazySerializers[15].getValue(),
                deviceIdSerializer,
                placementIdSerializer
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CommercialInstallationSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = CommercialInstallation.childSerializers;
        // Every field starts as null, 0 or false. An optional element that is missing from the
        // input reaches the constructor with that value and with its mask bit clear.
        Instant commissionedAt = null;
        Instant firstReadingAt = null;
        Instant claimDeadline = null;
        Instant proofRegisteredAt = null;
        List recoveryActions = null;
        Receipt receipt = null;
        // Bit i is set when element i was read. For example, input with only the five required
        // fields gives 1+2+4+8+16 = 31, and adding device_id sets bit 16, giving 31+65536 = 65567.
        int seenMask = 0;
        Integer deviceId = null;
        Integer placementId = null;
        int buildingId = 0;
        int roomId = 0;
        String state = null;
        String clientAttemptId = null;
        String claimContract = null;
        int coverageRevision = 0;
        int sensorCount = 0;
        boolean acknowledgeAdditionalSensor = false;
        int more = 1;
        int id = 0;
        int organizationId = 0;

        // Elements are taken in whatever order the decoder reports them. The loop runs until
        // decodeElementIndex returns -1, which marks the end of the structure.
        while (more != 0) {
            int index = input.decodeElementIndex(descriptor);
            int bit;
            switch (index) {
                case -1:
                    more = 0;
                    continue;
                case 0:
                    id = input.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    organizationId = input.decodeIntElement(descriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    buildingId = input.decodeIntElement(descriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    roomId = input.decodeIntElement(descriptor, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    state = input.decodeStringElement(descriptor, 4);
                    seenMask |= 16;
                    continue;
                case 5:
                    // The value already decoded for this element is passed as kotlinx's
                    // previousValue argument, so a repeated element can build on it.
                    clientAttemptId = (String)input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, clientAttemptId);
                    seenMask |= 32;
                    continue;
                case 6:
                    claimContract = (String)input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, claimContract);
                    seenMask |= 64;
                    continue;
                case 7:
                    coverageRevision = input.decodeIntElement(descriptor, 7);
                    seenMask |= 128;
                    continue;
                case 8:
                    sensorCount = input.decodeIntElement(descriptor, 8);
                    seenMask |= 256;
                    continue;
                case 9:
                    acknowledgeAdditionalSensor = input.decodeBooleanElement(descriptor, 9);
                    seenMask |= 512;
                    continue;
                case 10:
                    receipt = (Receipt)input.decodeNullableSerializableElement(descriptor, 10, ReceiptSerializer.INSTANCE, receipt);
                    seenMask |= 1024;
                    continue;
                case 11:
                    proofRegisteredAt = (Instant)input.decodeNullableSerializableElement(descriptor, 11, InstantSerializer.INSTANCE, proofRegisteredAt);
                    seenMask |= 2048;
                    continue;
                case 12:
                    claimDeadline = (Instant)input.decodeNullableSerializableElement(descriptor, 12, InstantSerializer.INSTANCE, claimDeadline);
                    seenMask |= 4096;
                    continue;
                case 13:
                    firstReadingAt = (Instant)input.decodeNullableSerializableElement(descriptor, 13, InstantSerializer.INSTANCE, firstReadingAt);
                    seenMask |= 8192;
                    continue;
                case 14:
                    commissionedAt = (Instant)input.decodeNullableSerializableElement(descriptor, 14, InstantSerializer.INSTANCE, commissionedAt);
                    seenMask |= 16384;
                    continue;
                case 15:
                    recoveryActions = (List)input.decodeSerializableElement(descriptor, 15, (KSerializer)lazySerializers[15].getValue(), recoveryActions);
                    // Indices 15 to 17 store their bit here and break to the shared mask update
                    // below. The earlier cases update the mask inline and continue instead.
                    bit = 32768;
                    break;
                case 16:
                    deviceId = (Integer)input.decodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, deviceId);
                    bit = 65536;
                    break;
                case 17:
                    placementId = (Integer)input.decodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, placementId);
                    bit = 131072;
                    break;
                default:
                    // Any index outside 0 to 17 goes to CoroutineErrors.throwUnknownIndex, and no
                    // object is built.
                    CoroutineErrors.throwUnknownIndex(index);
                    return null;
            }
            seenMask |= bit;
        }

        // The structure is closed after the last element index is read and before the object is
        // built.
        input.endStructure(descriptor);
        // The constructor receives the mask first, then the values in descriptor order.
        return new CommercialInstallation(
                seenMask, id, organizationId, buildingId, roomId, state, clientAttemptId, claimContract, coverageRevision, sensorCount,
                acknowledgeAdditionalSensor, receipt, proofRegisteredAt, claimDeadline, firstReadingAt, commissionedAt, recoveryActions,
                deviceId, placementId
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CommercialInstallation installation = (CommercialInstallation)value;
        Integer placementId = installation.placementId;
        Integer deviceId = installation.deviceId;
        SerialDescriptor descriptor = CommercialInstallationSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers = CommercialInstallation.childSerializers;
        int id = installation.id;
        List recoveryActions = installation.recoveryActions;
        Instant commissionedAt = installation.commissionedAt;
        Instant firstReadingAt = installation.firstReadingAt;
        Instant claimDeadline = installation.claimDeadline;
        Instant proofRegisteredAt = installation.proofRegisteredAt;
        Receipt receipt = installation.receipt;
        boolean acknowledgeAdditionalSensor = installation.acknowledgeAdditionalSensor;
        int sensorCount = installation.sensorCount;
        int coverageRevision = installation.coverageRevision;
        String claimContract = installation.claimContract;
        String clientAttemptId = installation.clientAttemptId;
        // Indices 0 to 4 are required and are always written, in descriptor order.
        output.encodeIntElement(descriptor, 0, id);
        output.encodeIntElement(descriptor, 1, installation.organizationId);
        output.encodeIntElement(descriptor, 2, installation.buildingId);
        output.encodeIntElement(descriptor, 3, installation.roomId);
        output.encodeStringElement(descriptor, 4, installation.state);
        // Each optional element is written when the encoder asks for defaults or when the value
        // differs from its default: null for nullable fields, 0 for the counters, false for the
        // flag. For example, with an encoder that skips defaults, a sensorCount of 0 is left out
        // while 3 is written.
        if (output.shouldEncodeElementDefault(descriptor, 5) || clientAttemptId != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, clientAttemptId);
        }

        if (output.shouldEncodeElementDefault(descriptor, 6) || claimContract != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, claimContract);
        }

        if (output.shouldEncodeElementDefault(descriptor, 7) || coverageRevision != 0) {
            output.encodeIntElement(descriptor, 7, coverageRevision);
        }

        if (output.shouldEncodeElementDefault(descriptor, 8) || sensorCount != 0) {
            output.encodeIntElement(descriptor, 8, sensorCount);
        }

        if (output.shouldEncodeElementDefault(descriptor, 9) || acknowledgeAdditionalSensor) {
            output.encodeBooleanElement(descriptor, 9, acknowledgeAdditionalSensor);
        }

        if (output.shouldEncodeElementDefault(descriptor, 10) || receipt != null) {
            output.encodeNullableSerializableElement(descriptor, 10, ReceiptSerializer.INSTANCE, receipt);
        }

        if (output.shouldEncodeElementDefault(descriptor, 11) || proofRegisteredAt != null) {
            output.encodeNullableSerializableElement(descriptor, 11, InstantSerializer.INSTANCE, proofRegisteredAt);
        }

        if (output.shouldEncodeElementDefault(descriptor, 12) || claimDeadline != null) {
            output.encodeNullableSerializableElement(descriptor, 12, InstantSerializer.INSTANCE, claimDeadline);
        }

        if (output.shouldEncodeElementDefault(descriptor, 13) || firstReadingAt != null) {
            output.encodeNullableSerializableElement(descriptor, 13, InstantSerializer.INSTANCE, firstReadingAt);
        }

        if (output.shouldEncodeElementDefault(descriptor, 14) || commissionedAt != null) {
            output.encodeNullableSerializableElement(descriptor, 14, InstantSerializer.INSTANCE, commissionedAt);
        }

        // The default for recovery_actions is an empty list. It is skipped only when
        // UiHelpers.safeEquals reports it equal to Kotlin's shared empty list.
        if (output.shouldEncodeElementDefault(descriptor, 15) || !UiHelpers.safeEquals(recoveryActions, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 15, (KSerializer)lazySerializers[15].getValue(), recoveryActions);
        }

        if (output.shouldEncodeElementDefault(descriptor, 16) || deviceId != null) {
            output.encodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, deviceId);
        }

        if (output.shouldEncodeElementDefault(descriptor, 17) || placementId != null) {
            output.encodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, placementId);
        }

        // Closes the structure opened above; every element must be written before this call.
        output.endStructure(descriptor);
    }
}

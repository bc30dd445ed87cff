/*
 * Encodes and decodes a fourteen-field stored record with kotlinx.serialization. The static
 * descriptor fixes each field's name and index, and childSerializers gives each index its
 * serializer. Decoding gathers values plus a bitmask of the indexes seen, then builds the record.
 * Encoding always writes the five required fields, and writes each optional field only when it
 * differs from its default or the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StoredRecordSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created before the descriptor so the descriptor can refer back to
     * it.
     */
    public static final StoredRecordSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StoredRecordSerializer storedRecordSerializer = new StoredRecordSerializer();
        INSTANCE = storedRecordSerializer;
        // The order of the addElement calls fixes indexes 0 to 13 used by every switch and encode
        // call below, and 14 matches that count. true marks an element optional, so account_scope,
        // episode_id, subscription_id, started_at and phase are required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.features.tracking.EpisodeTrackingStore.StoredRecord", storedRecordSerializer, 14);
        pluginGeneratedSerialDescriptor.addElement("account_scope", false);
        pluginGeneratedSerialDescriptor.addElement("episode_id", false);
        pluginGeneratedSerialDescriptor.addElement("subscription_id", false);
        pluginGeneratedSerialDescriptor.addElement("server_subscribed", true);
        pluginGeneratedSerialDescriptor.addElement("version", true);
        pluginGeneratedSerialDescriptor.addElement("last_event_at", true);
        pluginGeneratedSerialDescriptor.addElement("started_at", false);
        pluginGeneratedSerialDescriptor.addElement("phase", false);
        pluginGeneratedSerialDescriptor.addElement("headline", true);
        pluginGeneratedSerialDescriptor.addElement("detail", true);
        pluginGeneratedSerialDescriptor.addElement("room_label", true);
        pluginGeneratedSerialDescriptor.addElement("observed_at", true);
        pluginGeneratedSerialDescriptor.addElement("expires_at", true);
        pluginGeneratedSerialDescriptor.addElement("schema_version", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries line up with element indexes: 1 and 13 are Int, 3 Boolean, 4 Long, 0, 2, 6 and 7
        // plain String, and 5 and 8 to 12 nullable String, so reordering elements means reordering
        // this array.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullable = LayoutNodes.nullable(stringSerializer);
        KSerializer nullable2 = LayoutNodes.nullable(stringSerializer);
        KSerializer nullable3 = LayoutNodes.nullable(stringSerializer);
        KSerializer nullable4 = LayoutNodes.nullable(stringSerializer);
        KSerializer nullable5 = LayoutNodes.nullable(stringSerializer);
        KSerializer nullable6 = LayoutNodes.nullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, intSerializer, stringSerializer, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, nullable, stringSerializer, stringSerializer, nullable2, nullable3, nullable4, nullable5, nullable6, intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // The structure is opened with the same descriptor that every decode call below passes
        // along with its index.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z2 = true;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        // Each local is a placeholder that stays as it is unless its element is decoded.
        int i = 0;
        boolean z3 = false;
        int i2 = 0;
        long j = 0;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        // i3 records which elements were decoded: index n sets bit 1 << n, so reading indexes 0, 1
        // and 7 gives 1 + 2 + 128 = 131, and the five required indexes together give 199.
        int i3 = 0;
        while (z2) {
            // decodeElementIndex returns -1 when no elements remain; if an index arrives twice,
            // the later value overwrites the earlier one.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z2 = false;
                    break;
                case 0:
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i3 |= 1;
                    break;
                case 1:
                    i = beginStructure.decodeIntElement(serialDescriptor, 1);
                    i3 |= 2;
                    break;
                case 2:
                    str3 = beginStructure.decodeStringElement(serialDescriptor, 2);
                    i3 |= 4;
                    break;
                case 3:
                    z3 = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                    i3 |= 8;
                    break;
                case 4:
                    j = beginStructure.decodeLongElement(serialDescriptor, 4);
                    i3 |= 16;
                    break;
                case 5:
                    // The current local is passed as the previous value of the nullable element,
                    // starting from null.
                    str5 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str5);
                    i3 |= 32;
                    break;
                case 6:
                    str4 = beginStructure.decodeStringElement(serialDescriptor, 6);
                    i3 |= 64;
                    break;
                case 7:
                    str6 = beginStructure.decodeStringElement(serialDescriptor, 7);
                    i3 |= 128;
                    break;
                case 8:
                    str7 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, str7);
                    i3 |= 256;
                    break;
                case 9:
                    str8 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, str8);
                    i3 |= 512;
                    break;
                case 10:
                    str9 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, str9);
                    i3 |= 1024;
                    break;
                case 11:
                    str10 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, str10);
                    i3 |= 2048;
                    break;
                case 12:
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, str);
                    i3 |= 4096;
                    break;
                case 13:
                    i2 = beginStructure.decodeIntElement(serialDescriptor, 13);
                    i3 |= 8192;
                    break;
                default:
                    // An index outside 0 to 13 goes to throwUnknownIndex; the return after it is
                    // reached only if that call returns.
                    CoroutineErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
            }
        }
        // endStructure follows the last element so the decoder finishes the structure before the
        // record is built.
        beginStructure.endStructure(serialDescriptor);
        // After the mask, the arguments follow element index order whatever the local names
        // suggest: str2 is index 0 and i is index 1, on through str at 12 and i2 at 13.
        return new StoredRecord(i3, str2, i, str3, z3, j, str5, str4, str6, str7, str8, str9, str10, str, i2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StoredRecord storedRecord = (StoredRecord) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // account_scope and the optional fields are read up front, and each optional field is
        // compared with its default below.
        String str = storedRecord.accountScope;
        int i = storedRecord.schemaVersion;
        String str2 = storedRecord.expiresAt;
        String str3 = storedRecord.observedAt;
        String str4 = storedRecord.roomLabel;
        String str5 = storedRecord.detail;
        String str6 = storedRecord.headline;
        String str7 = storedRecord.lastEventAt;
        long j = storedRecord.version;
        boolean z = storedRecord.serverSubscribed;
        // Indexes 0, 1 and 2 are required and always written; episode_id is written as an Int.
        beginStructure.encodeStringElement(serialDescriptor, 0, str);
        beginStructure.encodeIntElement(serialDescriptor, 1, storedRecord.episodeId);
        beginStructure.encodeStringElement(serialDescriptor, 2, storedRecord.subscriptionId);
        // An optional element is written when the format asks for defaults or its value differs
        // from the default: false here, 0 for version, null for the strings and 1 for
        // schema_version.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || z) {
            beginStructure.encodeBooleanElement(serialDescriptor, 3, z);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || j != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 4, j);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || str7 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str7);
        }
        // started_at and phase are required, so they are written without a check, which keeps
        // index order between 5 and 8.
        beginStructure.encodeStringElement(serialDescriptor, 6, storedRecord.startedAt);
        beginStructure.encodeStringElement(serialDescriptor, 7, storedRecord.phase);
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || str6 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, str6);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || str5 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, str5);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || str4 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, str4);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || str3 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, str3);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || str2 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, str2);
        }
        // When defaults are not requested, schemaVersion 1 is left out and schemaVersion 2 is
        // written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 13) || i != 1) {
            beginStructure.encodeIntElement(serialDescriptor, 13, i);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}

/*
 * Converts IndoorConditionSnapshot objects to and from any kotlinx.serialization format as a
 * 20-element structure. The static block builds the single instance and its descriptor, which
 * fixes element names, order and which elements may be absent. childSerializers, deserialize and
 * serialize all rely on that same index order, with element k tracked by bit 1 << k. Decoding
 * takes elements in whatever order the format yields them and passes a bit mask of those seen to
 * the snapshot constructor. Encoding always writes the required elements and skips optional ones
 * holding their default unless the format asks for defaults.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class IndoorConditionSnapshotSerializer implements GeneratedSerializer {
    public static final IndoorConditionSnapshotSerializer INSTANCE;
    /**
     * Built once in the static block and returned by getDescriptor; its element indices are the
     * numbers used in every decode and encode call below.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The serializer object must exist before the descriptor, because
        // PluginGeneratedSerialDescriptor takes it as its owning serializer.
        IndoorConditionSnapshotSerializer entry = new IndoorConditionSnapshotSerializer();
        INSTANCE = entry;
        // The serial name identifies this structure to formats, and the count 20 must equal the
        // number of addElement calls that follow.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.caldevik.app.features.widgets.IndoorConditionSnapshot", entry, 20);
        // The flag marks whether an element may be absent: schemaVersion is optional, while
        // roomName through level (indices 1 to 4) are declared required.
        desc.addElement("schemaVersion", true);
        desc.addElement("roomName", false);
        desc.addElement("headline", false);
        desc.addElement("recommendation", false);
        desc.addElement("level", false);
        // From here on every element is optional; serialize shows the defaults it compares
        // against, null for the nullable ones and the string "--" for temperature and humidity.
        desc.addElement("index", true);
        desc.addElement("indexBand", true);
        desc.addElement("indexColorRgb", true);
        desc.addElement("co2Ppm", true);
        desc.addElement("pm25", true);
        desc.addElement("temperature", true);
        desc.addElement("humidity", true);
        desc.addElement("outdoorFit", true);
        desc.addElement("updatedAtEpochMs", true);
        desc.addElement("staleAfterSeconds", true);
        desc.addElement("copyExpiresAtEpochMs", true);
        desc.addElement("deviceId", true);
        desc.addElement("copyKey", true);
        desc.addElement("outdoorNote", true);
        desc.addElement("roomNameKey", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 4, 17, 18 and 19 of this lazy array hold the serializers for ConditionLevel,
        // CopyKey, OutdoorNote and MeasurementType; the other elements use built-in primitive
        // serializers.
        Lazy[] serializers = IndoorConditionSnapshot.$childSerializers;

        IntSerializer intSer = IntSerializer.INSTANCE;
        StringSerializer strSer = StringSerializer.INSTANCE;

        // Array position must match descriptor index: entries passed through LayoutNodes.nullable
        // sit exactly at the elements decoded with decodeNullableSerializableElement, while
        // temperature and humidity (10, 11) use the plain string serializer because they are read
        // with decodeStringElement.
        return new KSerializer[]{
                intSer,
                strSer,
                strSer,
                strSer,
                (KSerializer) serializers[4].getValue(),
                LayoutNodes.nullable(intSer),
                LayoutNodes.nullable(intSer),
                LayoutNodes.nullable(intSer),
                LayoutNodes.nullable(intSer),
                LayoutNodes.nullable(DoubleSerializer.INSTANCE),
                strSer,
                strSer,
                LayoutNodes.nullable(intSer),
                LayoutNodes.nullable(LongSerializer.INSTANCE),
                LayoutNodes.nullable(LongSerializer.INSTANCE),
                LayoutNodes.nullable(LongSerializer.INSTANCE),
                LayoutNodes.nullable(intSer),
                LayoutNodes.nullable((KSerializer) serializers[17].getValue()),
                LayoutNodes.nullable((KSerializer) serializers[18].getValue()),
                LayoutNodes.nullable((KSerializer) serializers[19].getValue())
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        // Same lazy array as childSerializers uses, so decoding of elements 4 and 17 to 19 goes
        // through the same serializer instances.
        Lazy[] serializers = IndoorConditionSnapshot.$childSerializers;

        // Starts at 0, not its serialized default of 4; an absent schemaVersion is told apart by
        // its cleared bit in the mask, not by this value.
        int schemaVersion = 0;
        // bit set of the elements read, handed to the constructor so absent ones get their defaults
        int index = 0;
        String roomName = null;

        String headline = null;
        String recommendation = null;
        ConditionLevel level = null;

        Integer idx = null;
        Integer indexBand = null;
        Integer indexColorRgb = null;
        Integer co2Ppm = null;
        Double pm25 = null;
        String temperature = null;
        String humidity = null;
        Integer outdoorFit = null;
        Long updatedAtEpochMs = null;
        Long staleAfterSeconds = null;
        Long copyExpiresAtEpochMs = null;
        Integer deviceId = null;

        CopyKey copyKey = null;
        OutdoorNote outdoorNote = null;
        MeasurementType roomNameKey = null;

        // Runs until the decoder signals the end of the structure; elements may arrive in any
        // order and optional ones may never arrive.
        boolean loop = true;
        while (loop) {
            int decodeElementIndex = dec.decodeElementIndex(desc);
            switch (decodeElementIndex) {
                // -1 is the decoder's end-of-structure signal (CompositeDecoder.DECODE_DONE).
                case -1: {
                    loop = false;
                    break;
                }
                case 0: {
                    schemaVersion = dec.decodeIntElement(desc, 0);
                    // Each case sets bit 1 << k for element k; input carrying only the four
                    // required elements sets 2, 4, 8 and 16, a mask of 30.
                    index |= 1;
                    break;
                }
                case 1: {
                    roomName = dec.decodeStringElement(desc, 1);
                    index |= 2;
                    break;
                }
                case 2: {
                    headline = dec.decodeStringElement(desc, 2);
                    index |= 4;
                    break;
                }
                case 3: {
                    recommendation = dec.decodeStringElement(desc, 3);
                    index |= 8;
                    break;
                }
                case 4: {
                    // The current value is passed as the previous value, which lets a format merge
                    // a repeated element rather than start over.
                    level = (ConditionLevel) dec.decodeSerializableElement(desc, 4, (KSerializer) serializers[4].getValue(), level);
                    index |= 16;
                    break;
                }
                case 5: {
                    // idx, not index, carries the snapshot's own index element, because index
                    // already holds the mask.
                    Integer idx2 = (Integer) dec.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, idx);
                    idx = idx2;
                    index |= 32;
                    break;
                }
                case 6: {
                    indexBand = (Integer) dec.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, indexBand);
                    index |= 64;
                    break;
                }
                case 7: {
                    indexColorRgb = (Integer) dec.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, indexColorRgb);
                    index |= 128;
                    break;
                }
                case 8: {
                    co2Ppm = (Integer) dec.decodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, co2Ppm);
                    index |= 256;
                    break;
                }
                case 9: {
                    pm25 = (Double) dec.decodeNullableSerializableElement(desc, 9, DoubleSerializer.INSTANCE, pm25);
                    index |= 512;
                    break;
                }
                case 10: {
                    // temperature and humidity are decoded as non-null strings although optional;
                    // whether they were present is known only from the mask.
                    temperature = dec.decodeStringElement(desc, 10);
                    index |= 1024;
                    break;
                }
                case 11: {
                    humidity = dec.decodeStringElement(desc, 11);
                    index |= 2048;
                    break;
                }
                case 12: {
                    outdoorFit = (Integer) dec.decodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, outdoorFit);
                    index |= 4096;
                    break;
                }
                case 13: {
                    updatedAtEpochMs = (Long) dec.decodeNullableSerializableElement(desc, 13, LongSerializer.INSTANCE, updatedAtEpochMs);
                    index |= 8192;
                    break;
                }
                case 14: {
                    staleAfterSeconds = (Long) dec.decodeNullableSerializableElement(desc, 14, LongSerializer.INSTANCE, staleAfterSeconds);
                    index |= 16384;
                    break;
                }
                case 15: {
                    copyExpiresAtEpochMs = (Long) dec.decodeNullableSerializableElement(desc, 15, LongSerializer.INSTANCE, copyExpiresAtEpochMs);
                    index |= 32768;
                    break;
                }
                case 16: {
                    deviceId = (Integer) dec.decodeNullableSerializableElement(desc, 16, IntSerializer.INSTANCE, deviceId);
                    index |= 65536;
                    break;
                }
                case 17: {
                    copyKey = (CopyKey) dec.decodeNullableSerializableElement(desc, 17, (KSerializer) serializers[17].getValue(), copyKey);
                    index |= 131072;
                    break;
                }
                case 18: {
                    outdoorNote = (OutdoorNote) dec.decodeNullableSerializableElement(desc, 18, (KSerializer) serializers[18].getValue(), outdoorNote);
                    index |= 262144;
                    break;
                }
                case 19: {
                    roomNameKey = (MeasurementType) dec.decodeNullableSerializableElement(desc, 19, (KSerializer) serializers[19].getValue(), roomNameKey);
                    // 524288 is 1 << 19, the highest element, so a structure with all 20 elements
                    // yields a mask of 1048575.
                    index |= 524288;
                    break;
                }
                default: {
                    // unknown element index
                    CoroutineErrors.throwUnknownIndex(decodeElementIndex);
                    // If throwUnknownIndex returns normally, deserialize yields null and no
                    // snapshot is built from the partial input.
                    return null;
                }
            }
        }

        // endStructure must follow the last element and precede building the result, so the format
        // finishes consuming the structure first.
        dec.endStructure(desc);
        // Arguments follow descriptor order after the leading mask, so reordering elements means
        // changing the descriptor, both switch blocks and this call together.
        return new IndoorConditionSnapshot(
            index,
            schemaVersion,
            roomName,
            headline,
            recommendation,
            level,
            idx,
            indexBand,
            indexColorRgb,
            co2Ppm,
            pm25,
            temperature,
            humidity,
            outdoorFit,
            updatedAtEpochMs,
            staleAfterSeconds,
            copyExpiresAtEpochMs,
            deviceId,
            copyKey,
            outdoorNote,
            roomNameKey
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value of any other type throws ClassCastException here, before the structure is begun.
        IndoorConditionSnapshot snapshot = (IndoorConditionSnapshot) value;

        MeasurementType roomNameKey = snapshot.roomNameKey;
        OutdoorNote outdoorNote = snapshot.outdoorNote;
        CopyKey copyKey = snapshot.copyKey;
        Integer deviceId = snapshot.deviceId;
        Long copyExpiresAtEpochMs = snapshot.copyExpiresAtEpochMs;
        Long staleAfterSeconds = snapshot.staleAfterSeconds;
        Long updatedAtEpochMs = snapshot.updatedAtEpochMs;
        Integer outdoorFit = snapshot.outdoorFit;
        String humidity = snapshot.humidity;
        String temperature = snapshot.temperature;
        Double pm25 = snapshot.pm25;
        Integer co2Ppm = snapshot.co2Ppm;
        Integer indexColorRgb = snapshot.indexColorRgb;
        Integer indexBand = snapshot.indexBand;
        // The snapshot's index element is read into idx, mirroring the decoding side.
        Integer idx = snapshot.index;
        int schemaVersion = snapshot.schemaVersion;

        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        Lazy[] serializers = IndoorConditionSnapshot.$childSerializers;

        // optional elements holding their default are written only when the format asks for defaults
        boolean schemaNonDefault = enc.shouldEncodeElementDefault(desc, 0) || schemaVersion != 4;
        if (schemaNonDefault) {
            enc.encodeIntElement(desc, 0, schemaVersion);
        }

        String roomName = snapshot.roomName;
        // Elements 1 to 4 are required and written unconditionally, in index order.
        enc.encodeStringElement(desc, 1, roomName);

        enc.encodeStringElement(desc, 2, snapshot.headline);
        enc.encodeStringElement(desc, 3, snapshot.recommendation);
        // level goes through the lazy serializer at slot 4, the same one childSerializers reports.
        enc.encodeSerializableElement(desc, 4, (KSerializer) serializers[4].getValue(), snapshot.level);

        // Nullable optional elements default to null, so any non-null value is written and null is
        // emitted only when defaults are forced.
        if (enc.shouldEncodeElementDefault(desc, 5) || idx != null) {
            enc.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, idx);
        }
        if (enc.shouldEncodeElementDefault(desc, 6) || indexBand != null) {
            enc.encodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, indexBand);
        }
        if (enc.shouldEncodeElementDefault(desc, 7) || indexColorRgb != null) {
            enc.encodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, indexColorRgb);
        }
        if (enc.shouldEncodeElementDefault(desc, 8) || co2Ppm != null) {
            enc.encodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, co2Ppm);
        }
        if (enc.shouldEncodeElementDefault(desc, 9) || pm25 != null) {
            enc.encodeNullableSerializableElement(desc, 9, DoubleSerializer.INSTANCE, pm25);
        }
        // temperature and humidity default to the placeholder "--", compared with
        // UiHelpers.safeEquals, so "21.5" is written while "--" is skipped.
        if (enc.shouldEncodeElementDefault(desc, 10) || !UiHelpers.safeEquals(temperature, "--")) {
            enc.encodeStringElement(desc, 10, temperature);
        }
        if (enc.shouldEncodeElementDefault(desc, 11) || !UiHelpers.safeEquals(humidity, "--")) {
            enc.encodeStringElement(desc, 11, humidity);
        }
        if (enc.shouldEncodeElementDefault(desc, 12) || outdoorFit != null) {
            enc.encodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, outdoorFit);
        }
        if (enc.shouldEncodeElementDefault(desc, 13) || updatedAtEpochMs != null) {
            enc.encodeNullableSerializableElement(desc, 13, LongSerializer.INSTANCE, updatedAtEpochMs);
        }
        if (enc.shouldEncodeElementDefault(desc, 14) || staleAfterSeconds != null) {
            enc.encodeNullableSerializableElement(desc, 14, LongSerializer.INSTANCE, staleAfterSeconds);
        }
        if (enc.shouldEncodeElementDefault(desc, 15) || copyExpiresAtEpochMs != null) {
            enc.encodeNullableSerializableElement(desc, 15, LongSerializer.INSTANCE, copyExpiresAtEpochMs);
        }
        if (enc.shouldEncodeElementDefault(desc, 16) || deviceId != null) {
            enc.encodeNullableSerializableElement(desc, 16, IntSerializer.INSTANCE, deviceId);
        }
        if (enc.shouldEncodeElementDefault(desc, 17) || copyKey != null) {
            enc.encodeNullableSerializableElement(desc, 17, (KSerializer) serializers[17].getValue(), copyKey);
        }
        if (enc.shouldEncodeElementDefault(desc, 18) || outdoorNote != null) {
            enc.encodeNullableSerializableElement(desc, 18, (KSerializer) serializers[18].getValue(), outdoorNote);
        }
        if (enc.shouldEncodeElementDefault(desc, 19) || roomNameKey != null) {
            enc.encodeNullableSerializableElement(desc, 19, (KSerializer) serializers[19].getValue(), roomNameKey);
        }

        // Pairs with beginStructure above; every element written lies between the two calls.
        enc.endStructure(desc);
    }
}

/*
 * Converts AirScore values to and from a structured form of thirteen elements through the
 * kotlinx.serialization encoder and decoder API. The static block builds one shared descriptor
 * that lists the element names in index order, each marked optional. deserialize and serialize
 * both address elements by the same indices, 0 through 12. Decoding accepts elements in whatever
 * order the decoder reports them, records which ones appeared in a bitmask, and hands that mask to
 * the AirScore constructor. Encoding skips any element that still holds its default unless the
 * format asks for defaults, so the indices, the descriptor and childSerializers must stay aligned.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Used as a singleton through INSTANCE. The static initializer creates that instance before
 * building the descriptor, which refers back to it.
 */
public final class AirScoreSerializer implements GeneratedSerializer {

    public static final AirScoreSerializer INSTANCE;
    /**
     * Built once in the static block and shared by every deserialize, serialize and getDescriptor
     * call.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        // This beginStructure must be matched by the endStructure call after the loop, before the
        // AirScore is built.
        CompositeDecoder compositeDec = decoder.beginStructure(serialDesc);

        boolean loop = true;
        // Bit n is set when element n was read. For example, a payload carrying only score and
        // confidence leaves 0x01 | 0x20 = 0x21.
        int bitmask = 0;
        Double score  = null;
        Integer band  = null;
        String word  = null, driver = null, onHome = null, mold = null;
        Integer devId  = null;
        Integer count  = null;
        Integer scored  = null;
        Integer index  = null;
        String indexColor  = null;
        // These primitive locals start at false and 0.0. If their elements are absent, these
        // values reach the constructor and bits 0x40 and 0x20 stay clear.
        boolean ranged = false;
        double confidence = 0.0;
        while (loop) {
            // Returns the next element index, or -1 when the structure has no more elements.
            // Elements may come in any order, and the loop runs until -1.
            int i = compositeDec.decodeElementIndex(serialDesc);
            switch (i) {
                case -1:
                    loop = false;
                    break;

                case 0:
                    // The current value is passed as the previous value, so if an element repeats,
                    // the decoder sees what was read before.
                    score = (Double) compositeDec.decodeNullableSerializableElement(serialDesc, 0, DoubleSerializer.INSTANCE, score);
                    bitmask |= 0x01;
                    break;

                case 1:
                    band = (Integer) compositeDec.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, band);
                    bitmask |= 0x02;
                    break;

                case 2:
                    word = (String) compositeDec.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, word);
                    bitmask |= 0x04;
                    break;

                case 3:
                    driver = (String) compositeDec.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, driver);
                    bitmask |= 0x08;
                    break;

                case 4:
                    // home_state is a non-nullable string, so it is decoded directly. If it never
                    // appears, the local stays null.
                    onHome = compositeDec.decodeStringElement(serialDesc, 4);
                    bitmask |= 0x10;
                    break;

                case 5:
                    confidence = compositeDec.decodeDoubleElement(serialDesc, 5);
                    bitmask |= 0x20;
                    break;

                case 6:
                    ranged = compositeDec.decodeBooleanElement(serialDesc, 6);
                    bitmask |= 0x40;
                    break;

                case 7:
                    mold = (String) compositeDec.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, mold);
                    bitmask |= 0x80;
                    break;

                case 8:
                    devId = (Integer) compositeDec.decodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, devId);
                    bitmask |= 0x100;
                    break;

                case 9:
                    count = (Integer) compositeDec.decodeNullableSerializableElement(serialDesc, 9, IntSerializer.INSTANCE, count);
                    bitmask |= 0x200;
                    break;

                case 10:
                    scored = (Integer) compositeDec.decodeNullableSerializableElement(serialDesc, 10, IntSerializer.INSTANCE, scored);
                    bitmask |= 0x400;
                    break;

                case 11:
                    index = (Integer) compositeDec.decodeNullableSerializableElement(serialDesc, 11, IntSerializer.INSTANCE, index);
                    bitmask |= 0x800;
                    break;

                case 12:
                    indexColor = (String) compositeDec.decodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, indexColor);
                    bitmask |= 0x1000;
                    break;

                // Any index outside 0–12 is handed to throwUnknownIndex.
                default:
                    CoroutineErrors.throwUnknownIndex(i);
                    return null;
            }
        }
        compositeDec.endStructure(serialDesc);
        // After the mask, the arguments follow element order 0 through 12.
        return new AirScore(bitmask, score, band, word, driver, onHome, confidence, ranged, mold, devId, count, scored, index, indexColor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AirScore value = (AirScore) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder compositeEnc = encoder.beginStructure(serialDesc);

        // elements holding their default value are only written when the format asks for defaults
        if (compositeEnc.shouldEncodeElementDefault(serialDesc, 0) || value.score != null) {
            // This element is written only when the format wants defaults or score is non-null.
            // The same null test guards every nullable element below.
            compositeEnc.encodeNullableSerializableElement(serialDesc, 0, DoubleSerializer.INSTANCE, value.score);
        }

        if (compositeEnc.shouldEncodeElementDefault(serialDesc, 1) || value.band != null) {
            compositeEnc.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, value.band);
        }

        if (compositeEnc.shouldEncodeElementDefault(serialDesc, 2) || value.word != null) {
            compositeEnc.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.word);
        }

        if (compositeEnc.shouldEncodeElementDefault(serialDesc, 3) || value.driver != null) {
            compositeEnc.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.driver);
        }

        // The default for home_state is the string "UNKNOWN". That value is skipped unless
        // defaults are requested, and any other string is always written. The field read here is
        // homeState.
        if (compositeEnc.shouldEncodeElementDefault(serialDesc, 4) || !UiHelpers.safeEquals(value.homeState, "UNKNOWN")) {
            compositeEnc.encodeStringElement(serialDesc, 4, value.homeState);
        }

        // Double.compare is used instead of ==. As a result, -0.0 counts as non-default and is
        // written, because compare(-0.0, 0.0) is -1, and NaN is written too.
        if (compositeEnc.shouldEncodeElementDefault(serialDesc, 5) || Double.compare(value.confidence, 0.0) != 0) {
            compositeEnc.encodeDoubleElement(serialDesc, 5, value.confidence);
        }

        // The default is false, so only true is written when defaults are not requested.
        if (compositeEnc.shouldEncodeElementDefault(serialDesc, 6) || value.ranged) {
            compositeEnc.encodeBooleanElement(serialDesc, 6, value.ranged);
        }

        if (compositeEnc.shouldEncodeElementDefault(serialDesc, 7) || value.moldSignal != null) {
            compositeEnc.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, value.moldSignal);
        }

        if (compositeEnc.shouldEncodeElementDefault(serialDesc, 8) || value.driverDeviceId != null) {
            compositeEnc.encodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, value.driverDeviceId);
        }

        if (compositeEnc.shouldEncodeElementDefault(serialDesc, 9) || value.deviceCount != null) {
            compositeEnc.encodeNullableSerializableElement(serialDesc, 9, IntSerializer.INSTANCE, value.deviceCount);
        }

        if (compositeEnc.shouldEncodeElementDefault(serialDesc, 10) || value.scoredDeviceCount != null) {
            compositeEnc.encodeNullableSerializableElement(serialDesc, 10, IntSerializer.INSTANCE, value.scoredDeviceCount);
        }

        if (compositeEnc.shouldEncodeElementDefault(serialDesc, 11) || value.index != null) {
            compositeEnc.encodeNullableSerializableElement(serialDesc, 11, IntSerializer.INSTANCE, value.index);
        }

        if (compositeEnc.shouldEncodeElementDefault(serialDesc, 12) || value.indexColor != null) {
            compositeEnc.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, value.indexColor);
        }
        // Closes the structure opened by beginStructure once all thirteen checks have run.
        compositeEnc.endStructure(serialDesc);
    }

    static {
        AirScoreSerializer obj = new AirScoreSerializer();
        INSTANCE = obj;
        // The count of 13 must equal the number of addElement calls below and the highest index
        // plus one.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.AirScore", obj, 13);
        // The order of these calls fixes the indices: score is 0 and index_color is 12. The
        // strings are the serial names, for example home_state for index 4. The flag true marks
        // each element optional.
        serialDescriptor.addElement("score", true);
        serialDescriptor.addElement("band", true);
        serialDescriptor.addElement("word", true);
        serialDescriptor.addElement("driver", true);
        serialDescriptor.addElement("home_state", true);
        serialDescriptor.addElement("confidence", true);
        serialDescriptor.addElement("ranged", true);
        serialDescriptor.addElement("mold_signal", true);
        serialDescriptor.addElement("driver_device_id", true);
        serialDescriptor.addElement("device_count", true);
        serialDescriptor.addElement("scored_device_count", true);
        serialDescriptor.addElement("index", true);
        serialDescriptor.addElement("index_color", true);
        // The descriptor is published only after all elements are added.
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow indices 0 to 12. Indices 4, 5 and 6 (string, double, boolean) use plain
        // serializers, matching their direct decode and encode calls. Every other entry is wrapped
        // with LayoutNodes.nullable.
        return new KSerializer[]{
                LayoutNodes.nullable(DoubleSerializer.INSTANCE),
                LayoutNodes.nullable(IntSerializer.INSTANCE),
                LayoutNodes.nullable(StringSerializer.INSTANCE),
                LayoutNodes.nullable(StringSerializer.INSTANCE),
                StringSerializer.INSTANCE,
                DoubleSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                LayoutNodes.nullable(StringSerializer.INSTANCE),
                LayoutNodes.nullable(IntSerializer.INSTANCE),
                LayoutNodes.nullable(IntSerializer.INSTANCE),
                LayoutNodes.nullable(IntSerializer.INSTANCE),
                LayoutNodes.nullable(IntSerializer.INSTANCE),
                LayoutNodes.nullable(StringSerializer.INSTANCE)
        };
    }
}

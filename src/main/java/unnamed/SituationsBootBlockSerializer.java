/*
 * kotlinx.serialization serializer for SituationsBootBlock, with eight optional, nullable
 * elements. The static block creates the single INSTANCE and a descriptor that lists the element
 * names in index order 0..7. childSerializers, deserialize and serialize all rely on that same
 * order, so a new field must be added at the same index in all four places. deserialize records in
 * a bit mask which elements it read and passes that mask to the SituationsBootBlock constructor.
 * serialize omits null fields unless the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;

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

public final class SituationsBootBlockSerializer implements GeneratedSerializer {
    /**
     * Built in the static block before the descriptor, because the descriptor constructor takes it
     * as its serializer.
     */
    public static final SituationsBootBlockSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SituationsBootBlockSerializer situationsBootBlockSerializer = new SituationsBootBlockSerializer();
        INSTANCE = situationsBootBlockSerializer;
        // The count of 8 must match the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.caldevik.app.data.api.SituationsBootBlock", situationsBootBlockSerializer, 8);
        // Passing true marks each element optional, so input that lacks it still decodes.
        pluginGeneratedSerialDescriptor.addElement("home_state", true);
        pluginGeneratedSerialDescriptor.addElement("computed_at", true);
        pluginGeneratedSerialDescriptor.addElement("age_seconds", true);
        pluginGeneratedSerialDescriptor.addElement("quiet_hours_active", true);
        pluginGeneratedSerialDescriptor.addElement("primary", true);
        pluginGeneratedSerialDescriptor.addElement("counts", true);
        pluginGeneratedSerialDescriptor.addElement("outlook", true);
        pluginGeneratedSerialDescriptor.addElement("copy", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each child serializer is wrapped as nullable and sits at its descriptor index; these
        // indices are what deserialize's cases use.
        return new KSerializer[]{LayoutNodes.nullable(StringSerializer.INSTANCE), LayoutNodes.nullable(InstantSerializer.INSTANCE), LayoutNodes.nullable(IntSerializer.INSTANCE), LayoutNodes.nullable(BooleanSerializer.INSTANCE), LayoutNodes.nullable(PrimarySituationSerializer.INSTANCE), LayoutNodes.nullable(SituationsBootCountsSerializer.INSTANCE), LayoutNodes.nullable(OutlookHolderSerializer.INSTANCE), LayoutNodes.nullable(CopyHolderSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Elements missing from the input keep these null values, and the mask tells the
        // constructor which ones were actually present.
        String str = null;
        Instant instant = null;
        Integer num = null;
        Boolean bool = null;
        SituationRecord primaryInfo = null;
        SituationsBootCounts countsMap = null;
        OutlookHolder outlookInfo = null;
        SituationCopyHeadlines copyInfo = null;
        // Presence mask, with bit n set when element n was decoded: input holding only home_state
        // and counts gives 1 | 32 = 33.
        int i = 0;
        boolean z = true;
        // Elements may arrive in any order, and the loop runs until decodeElementIndex returns -1.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // The current value goes in as the previous value, so a repeated key is
                    // decoded again and its result replaces the earlier one.
                    str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                    break;
                case 1:
                    instant = (Instant) beginStructure.decodeNullableSerializableElement(descriptor2, 1, InstantSerializer.INSTANCE, instant);
                    i |= 2;
                    break;
                case 2:
                    num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, num);
                    i |= 4;
                    break;
                case 3:
                    bool = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 3, BooleanSerializer.INSTANCE, bool);
                    i |= 8;
                    break;
                case 4:
                    primaryInfo = (SituationRecord) beginStructure.decodeNullableSerializableElement(descriptor2, 4, PrimarySituationSerializer.INSTANCE, primaryInfo);
                    i |= 16;
                    break;
                case 5:
                    countsMap = (SituationsBootCounts) beginStructure.decodeNullableSerializableElement(descriptor2, 5, SituationsBootCountsSerializer.INSTANCE, countsMap);
                    i |= 32;
                    break;
                case 6:
                    outlookInfo = (OutlookHolder) beginStructure.decodeNullableSerializableElement(descriptor2, 6, OutlookHolderSerializer.INSTANCE, outlookInfo);
                    i |= 64;
                    break;
                case 7:
                    copyInfo = (SituationCopyHeadlines) beginStructure.decodeNullableSerializableElement(descriptor2, 7, CopyHolderSerializer.INSTANCE, copyInfo);
                    i |= 128;
                    break;
                default:
                    // Any index outside 0..7 is handed to CoroutineErrors.throwUnknownIndex; the
                    // return after it is only reached if that call returns.
                    CoroutineErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
            }
        }
        // The structure is closed before the object is built, so a decoder error there stops
        // construction.
        beginStructure.endStructure(descriptor2);
        // Arguments follow the descriptor order, with the presence mask first.
        return new SituationsBootBlock(i, str, instant, num, bool, primaryInfo, countsMap, outlookInfo, copyInfo);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SituationsBootBlock situationsBootBlock = (SituationsBootBlock) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The same test guards each of the eight elements: write the value if it is non-null, or
        // if the format wants defaults even for a null value. With default settings, a block whose
        // homeState is null omits home_state.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || situationsBootBlock.homeState != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, situationsBootBlock.homeState);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || situationsBootBlock.computedAt != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, InstantSerializer.INSTANCE, situationsBootBlock.computedAt);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || situationsBootBlock.ageSeconds != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, situationsBootBlock.ageSeconds);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || situationsBootBlock.quietHoursActive != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 3, BooleanSerializer.INSTANCE, situationsBootBlock.quietHoursActive);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || situationsBootBlock.primary != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 4, PrimarySituationSerializer.INSTANCE, situationsBootBlock.primary);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || situationsBootBlock.counts != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 5, SituationsBootCountsSerializer.INSTANCE, situationsBootBlock.counts);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 6) || situationsBootBlock.outlook != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 6, OutlookHolderSerializer.INSTANCE, situationsBootBlock.outlook);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 7) || situationsBootBlock.copy != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 7, CopyHolderSerializer.INSTANCE, situationsBootBlock.copy);
        }
        // Closes the structure that beginStructure opened, after all eight elements are handled.
        beginStructure.endStructure(descriptor2);
    }
}
